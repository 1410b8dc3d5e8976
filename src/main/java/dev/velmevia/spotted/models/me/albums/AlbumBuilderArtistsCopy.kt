/*
 * Copies a simplified artist list into a new MutableList, leaving the input untouched.
 */
package dev.velmevia.spotted.models.me.albums

import dev.velmevia.spotted.models.SimplifiedArtistObject

internal object AlbumBuilderArtistsCopy : (List<SimplifiedArtistObject>) -> List<SimplifiedArtistObject> {
    override fun invoke(list: List<SimplifiedArtistObject>) = list.toMutableList()
}
