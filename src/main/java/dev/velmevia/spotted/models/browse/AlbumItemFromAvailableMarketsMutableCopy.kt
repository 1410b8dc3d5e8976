/*
 * Copies the strings into a new MutableList; empty input gives an empty one.
 */
package dev.velmevia.spotted.models.browse

private object AlbumItemFromAvailableMarketsMutableCopy : (List<String>) -> List<String> {
    override fun invoke(list: List<String>) = list.toMutableList()
}
