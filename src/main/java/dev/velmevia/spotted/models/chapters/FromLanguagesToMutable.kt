/*
 * Copies a languages list into a new mutable list, returned as List.
 */
package dev.velmevia.spotted.models.chapters

private object FromLanguagesToMutable : (List<String>) -> List<String> {

    override fun invoke(list: List<String>): List<String> {
        return list.toMutableList()
    }
}
