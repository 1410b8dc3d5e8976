/*
 * Function object that passes a simplified artist list to Utils.toImmutable and returns its
 * result.
 */
package dev.velmevia.spotted.models.me.albums

import dev.velmevia.spotted.core.Utils
import dev.velmevia.spotted.models.SimplifiedArtistObject

internal object AlbumBuildArtists : (List<SimplifiedArtistObject>) -> List<SimplifiedArtistObject> {
    override fun invoke(list: List<SimplifiedArtistObject>) = Utils.toImmutable(list)
}
