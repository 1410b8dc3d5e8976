/*
 * Passes the mutable simplified-artist list to Utils.toImmutable and returns its result typed as
 * List, whose interface offers no methods to add or remove artists.
 */
package dev.velmevia.spotted.models.search

import dev.velmevia.spotted.core.Utils
import dev.velmevia.spotted.models.SimplifiedArtistObject

private object SearchQueryResponseAlbumsItemBuilderBuildArtists : (MutableList<SimplifiedArtistObject>) ->
List<SimplifiedArtistObject> {
    override fun invoke(list: MutableList<SimplifiedArtistObject>): List<SimplifiedArtistObject> =
        Utils.toImmutable(list)
}
