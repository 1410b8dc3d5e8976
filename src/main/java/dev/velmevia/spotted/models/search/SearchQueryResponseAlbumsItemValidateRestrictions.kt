/*
 * Calls validate on a single album restriction and returns Unit; anything that validate throws
 * passes straight to the caller.
 */
package dev.velmevia.spotted.models.search

import dev.velmevia.spotted.models.AlbumRestrictionObject

internal object SearchQueryResponseAlbumsItemValidateRestrictions : (AlbumRestrictionObject) -> Unit {
    override fun invoke(restriction: AlbumRestrictionObject) {
        restriction.validate()
    }
}
