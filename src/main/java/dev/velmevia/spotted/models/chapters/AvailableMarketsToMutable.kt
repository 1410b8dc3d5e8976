/*
 * Copies a string list into a new mutable list, returned as List.
 */
package dev.velmevia.spotted.models.chapters

private object AvailableMarketsToMutable : (List<String>) -> List<String> {

    override fun invoke(list: List<String>): List<String> {
        return list.toMutableList()
    }
}
