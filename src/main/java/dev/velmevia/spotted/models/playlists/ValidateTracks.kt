/*
 * Calls validate on each playlist track in list order; an empty list does nothing.
 */
package dev.velmevia.spotted.models.playlists

import dev.velmevia.spotted.models.PlaylistTrackObject

internal object ValidateTracks : (List<PlaylistTrackObject>) -> Unit {
    override fun invoke(list: List<PlaylistTrackObject>) {
        list.forEach { track -> track.validate() }
    }
}
