/*
 * Calls validate on one AlbumRestrictionObject; any exception it throws reaches the caller,
 * otherwise returns Unit.
 */
package dev.velmevia.spotted.models.browse

import dev.velmevia.spotted.models.AlbumRestrictionObject

internal object AlbumRestrictionValidate : (AlbumRestrictionObject) -> Unit {
    override fun invoke(restriction: AlbumRestrictionObject) {
        restriction.validate()
    }
}
