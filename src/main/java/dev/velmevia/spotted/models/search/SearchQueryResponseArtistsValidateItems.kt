package dev.velmevia.spotted.models.search

import dev.velmevia.spotted.models.ArtistObject

/**
 * Checks artists in order; an empty list passes, and a throw skips later items.
 */
internal object SearchQueryResponseArtistsValidateItems : (MutableList<ArtistObject>) -> Unit {
    override fun invoke(p1: MutableList<ArtistObject>) {
        p1.forEach { item ->
            item.validate()
        }
    }

}
