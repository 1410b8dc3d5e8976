package dev.velmevia.spotted.models.search

import dev.velmevia.spotted.models.ArtistObject

/**
 * Starts the builder with its own copy of the source artists.
 */
private object SearchQueryResponseArtistsBuilderFromItems : (List<ArtistObject>) ->
MutableList<ArtistObject> {
    override fun invoke(p1: List<ArtistObject>): MutableList<ArtistObject> = p1.toMutableList()
}
