/*
 * Copies the mutable list of market strings into a new, separate MutableList.
 */
package dev.velmevia.spotted.models.search

private object SearchQueryResponseAlbumsItemBuilderAvailableMarketsCopy : (MutableList<String>) -> MutableList<String> {
    override fun invoke(list: MutableList<String>): MutableList<String> = list.toMutableList()
}
