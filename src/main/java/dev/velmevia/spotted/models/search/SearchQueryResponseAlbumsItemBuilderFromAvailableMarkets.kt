/*
 * Copies a read-only list of market strings into a new MutableList.
 */
package dev.velmevia.spotted.models.search

private object SearchQueryResponseAlbumsItemBuilderFromAvailableMarkets : (List<String>) -> MutableList<String> {
    override fun invoke(list: List<String>): MutableList<String> = list.toMutableList()
}
