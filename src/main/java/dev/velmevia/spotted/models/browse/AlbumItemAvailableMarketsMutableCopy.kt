/*
 * Copies the strings, in order, into a new MutableList.
 */
package dev.velmevia.spotted.models.browse

private object AlbumItemAvailableMarketsMutableCopy : (List<String>) -> List<String> {
    override fun invoke(list: List<String>) = list.toMutableList()
}
