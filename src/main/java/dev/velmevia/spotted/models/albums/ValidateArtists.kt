/*
 * Calls validate on each artist in list order; an exception from one stops checking the rest.
 */
package dev.velmevia.spotted.models.albums

import dev.velmevia.spotted.models.SimplifiedArtistObject

private object ValidateArtists : (List<SimplifiedArtistObject>) -> Unit {
    override fun invoke(items: List<SimplifiedArtistObject>) {
        items.forEach { it.validate() }
    }
}
