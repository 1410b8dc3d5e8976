/*
 * Runs validate on a PlaylistUserObject.Type value, wrapped as a function object.
 */
package dev.velmevia.spotted.models.playlists

import dev.velmevia.spotted.models.PlaylistUserObject

internal object ValidateOwnerType : (PlaylistUserObject.Type) -> Unit {
    override fun invoke(type: PlaylistUserObject.Type) {
        type.validate()
    }
}
