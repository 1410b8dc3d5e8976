/*
 * Calls validate on each simplified artist in list order; an empty list does nothing.
 */
package dev.velmevia.spotted.models.me.albums

import dev.velmevia.spotted.models.SimplifiedArtistObject

internal object AlbumValidateArtists : (List<SimplifiedArtistObject>) -> Unit {
    override fun invoke(list: List<SimplifiedArtistObject>) = list.forEach(SimplifiedArtistObject::validate)
}
