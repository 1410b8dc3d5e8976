/*
 * Copies a simplified artist list into a fresh MutableList, so adding or removing never touches
 * the input.
 */
package dev.velmevia.spotted.models.me.albums

import dev.velmevia.spotted.models.SimplifiedArtistObject

internal object AlbumBuilderFromArtistsCopy : (List<SimplifiedArtistObject>) -> List<SimplifiedArtistObject> {
    override fun invoke(list: List<SimplifiedArtistObject>) = list.toMutableList()
}
