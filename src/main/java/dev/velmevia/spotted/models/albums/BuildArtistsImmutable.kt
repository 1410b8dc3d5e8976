/*
 * Passes an artist list straight to Utils.toImmutable and returns the read-only List it produces.
 */
package dev.velmevia.spotted.models.albums

import dev.velmevia.spotted.core.Utils
import dev.velmevia.spotted.models.SimplifiedArtistObject

internal object BuildArtistsImmutable : (List<SimplifiedArtistObject>) -> List<SimplifiedArtistObject> {
    override fun invoke(items: List<SimplifiedArtistObject>): List<SimplifiedArtistObject> = Utils.toImmutable(items)
}
