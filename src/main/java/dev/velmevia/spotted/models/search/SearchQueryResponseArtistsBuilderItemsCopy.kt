/*
 * Copies the mutable artist list into a new MutableList, so edits to the copy leave the source
 * unchanged.
 */
package dev.velmevia.spotted.models.search

import dev.velmevia.spotted.models.ArtistObject

private object SearchQueryResponseArtistsBuilderItemsCopy : (MutableList<ArtistObject>) ->
MutableList<ArtistObject> {
    override fun invoke(list: MutableList<ArtistObject>): MutableList<ArtistObject> = list.toMutableList()
}
