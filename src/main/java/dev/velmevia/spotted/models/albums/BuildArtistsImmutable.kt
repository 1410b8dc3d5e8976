package dev.velmevia.spotted.models.albums

import dev.velmevia.spotted.core.Utils
import dev.velmevia.spotted.models.SimplifiedArtistObject

/**
 * Result is a read-only List; artists cannot be added through it.
 */
private object BuildArtistsImmutable : (List<SimplifiedArtistObject>) -> List<SimplifiedArtistObject> {
    override fun invoke(items: List<SimplifiedArtistObject>): List<SimplifiedArtistObject> = Utils.toImmutable(items)
}
