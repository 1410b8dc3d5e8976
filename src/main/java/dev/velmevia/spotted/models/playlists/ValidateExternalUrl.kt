/*
 * Runs an external URL object's own validate check as a function object.
 */
package dev.velmevia.spotted.models.playlists

import dev.velmevia.spotted.models.ExternalUrlObject

internal object ValidateExternalUrl : (ExternalUrlObject) -> Unit {
    override fun invoke(externalUrl: ExternalUrlObject) {
        externalUrl.validate()
    }
}
