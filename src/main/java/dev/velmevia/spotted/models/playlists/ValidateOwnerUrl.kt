/*
 * Runs an external URL object's validate method, with the same body as ValidateExternalUrl.
 */
package dev.velmevia.spotted.models.playlists

import dev.velmevia.spotted.models.ExternalUrlObject

internal object ValidateOwnerUrl : (ExternalUrlObject) -> Unit {
    override fun invoke(externalUrl: ExternalUrlObject) {
        externalUrl.validate()
    }
}
