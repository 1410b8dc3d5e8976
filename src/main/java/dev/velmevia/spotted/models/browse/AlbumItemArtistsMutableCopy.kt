/*
 * Returns a new MutableList of the given artists; editing it leaves the input unchanged.
 */
package dev.velmevia.spotted.models.browse

import dev.velmevia.spotted.models.SimplifiedArtistObject

private object AlbumItemArtistsMutableCopy : (List<SimplifiedArtistObject>) -> List<SimplifiedArtistObject> {
    override fun invoke(list: List<SimplifiedArtistObject>) = list.toMutableList()
}
