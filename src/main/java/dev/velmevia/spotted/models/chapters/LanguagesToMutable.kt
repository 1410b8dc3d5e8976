/*
 * Returns a new mutable copy of the given string list.
 */
package dev.velmevia.spotted.models.chapters

private object LanguagesToMutable : (List<String>) -> List<String> {

    override fun invoke(list: List<String>): List<String> {
        return list.toMutableList()
    }
}
