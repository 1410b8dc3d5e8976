package dev.velmevia.spotted.models.albums

import dev.velmevia.spotted.core.toImmutable
import dev.velmevia.spotted.models.SimplifiedArtistObject

internal object BuildArtistsImmutable : (List<SimplifiedArtistObject>) -> List<SimplifiedArtistObject> {
    /**
     * Artist entries are not validated here; that is done by ArtistsValidate.
     */
    override fun invoke(it: List<SimplifiedArtistObject>): List<SimplifiedArtistObject> =
        it.toImmutable()
}
