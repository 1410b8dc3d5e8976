/*
 * Copies a markets list into a new mutable list, returned as List.
 */
package dev.velmevia.spotted.models.chapters

private object FromAvailableMarketsToMutable : (List<String>) -> List<String> {

    override fun invoke(list: List<String>): List<String> {
        return list.toMutableList()
    }
}
