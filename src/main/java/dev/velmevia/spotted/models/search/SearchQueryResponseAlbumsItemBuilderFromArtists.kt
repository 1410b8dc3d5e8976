/*
 * Copies a read-only simplified-artist list into a new MutableList, keeping order and the same
 * element objects, so the copy can be edited freely.
 */
package dev.velmevia.spotted.models.search

import dev.velmevia.spotted.models.SimplifiedArtistObject

private object SearchQueryResponseAlbumsItemBuilderFromArtists : (List<SimplifiedArtistObject>) ->
MutableList<SimplifiedArtistObject> {
    override fun invoke(list: List<SimplifiedArtistObject>): MutableList<SimplifiedArtistObject> =
        list.toMutableList()
}
