/*
 * Runs validate on every artist in list order; with an empty list nothing runs, and a throw skips
 * the remaining artists.
 */
package dev.velmevia.spotted.models.search

import dev.velmevia.spotted.models.ArtistObject

internal object SearchQueryResponseArtistsValidateItems : (MutableList<ArtistObject>) -> Unit {
    override fun invoke(list: MutableList<ArtistObject>) {
        list.forEach { item ->
            item.validate()
        }
    }

}
