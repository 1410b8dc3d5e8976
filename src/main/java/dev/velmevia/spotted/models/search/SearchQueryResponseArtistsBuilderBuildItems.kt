/*
 * Passes the mutable artist list to Utils.toImmutable and returns the result typed as a read-only
 * List of artists.
 */
package dev.velmevia.spotted.models.search

import dev.velmevia.spotted.core.Utils
import dev.velmevia.spotted.models.ArtistObject

private object SearchQueryResponseArtistsBuilderBuildItems : (MutableList<ArtistObject>) -> List<ArtistObject> {
    override fun invoke(list: MutableList<ArtistObject>): List<ArtistObject> = Utils.toImmutable(list)
}
