/*
 * Copies a markets list into a new MutableList that can be edited.
 */
package dev.velmevia.spotted.models.me.albums

internal object AlbumBuilderFromAvailableMarketsCopy : (List<String>) -> List<String> {
    override fun invoke(list: List<String>) = list.toMutableList()
}
