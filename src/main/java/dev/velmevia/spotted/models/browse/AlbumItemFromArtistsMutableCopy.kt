/*
 * Copies the artists into a new MutableList; later changes to the input don't reach it.
 */
package dev.velmevia.spotted.models.browse

import dev.velmevia.spotted.models.SimplifiedArtistObject

private object AlbumItemFromArtistsMutableCopy : (List<SimplifiedArtistObject>) -> List<SimplifiedArtistObject> {
    override fun invoke(list: List<SimplifiedArtistObject>) = list.toMutableList()
}
