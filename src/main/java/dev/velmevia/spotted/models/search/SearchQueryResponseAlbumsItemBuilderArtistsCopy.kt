/*
 * Copies the mutable simplified-artist list into a new MutableList in the same order; the artist
 * objects themselves are shared, not copied.
 */
package dev.velmevia.spotted.models.search

import dev.velmevia.spotted.models.SimplifiedArtistObject

private object SearchQueryResponseAlbumsItemBuilderArtistsCopy : (MutableList<SimplifiedArtistObject>) ->
MutableList<SimplifiedArtistObject> {
    override fun invoke(list: MutableList<SimplifiedArtistObject>): MutableList<SimplifiedArtistObject> =
        list.toMutableList()
}
