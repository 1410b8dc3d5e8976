/*
 * Copies a read-only artist list into a new MutableList with the same elements in the same order.
 */
package dev.velmevia.spotted.models.search

import dev.velmevia.spotted.models.ArtistObject

private object SearchQueryResponseArtistsBuilderFromItems : (List<ArtistObject>) ->
MutableList<ArtistObject> {
    override fun invoke(list: List<ArtistObject>): MutableList<ArtistObject> = list.toMutableList()
}
