/*
 * Passes an artist list to the core toImmutable extension and returns its result unchanged; holds
 * no state.
 */
package dev.velmevia.spotted.models.browse

import dev.velmevia.spotted.core.toImmutable
import dev.velmevia.spotted.models.SimplifiedArtistObject

internal object AlbumItemBuildArtistsImmutable : (List<SimplifiedArtistObject>) -> List<SimplifiedArtistObject> {
    override fun invoke(list: List<SimplifiedArtistObject>) = list.toImmutable()
}
