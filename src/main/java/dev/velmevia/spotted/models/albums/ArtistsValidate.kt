/*
 * Runs validate on every artist in list order; the first exception thrown stops the loop.
 */
package dev.velmevia.spotted.models.albums

import dev.velmevia.spotted.models.SimplifiedArtistObject

internal object ArtistsValidate :
    (List<SimplifiedArtistObject>) -> Unit {
    override fun invoke(list: List<SimplifiedArtistObject>) {
        list.forEach { it.validate() }
    }
}
