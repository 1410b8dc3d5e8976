/*
 * Copies a list of market strings into a new MutableList.
 */
package dev.velmevia.spotted.models.me.albums

internal object AlbumBuilderAvailableMarketsCopy : (List<String>) -> List<String> {
    override fun invoke(list: List<String>) = list.toMutableList()
}
