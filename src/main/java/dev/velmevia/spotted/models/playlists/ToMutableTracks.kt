/*
 * Returns a new mutable copy of a playlist track list, leaving the original unchanged.
 */
package dev.velmevia.spotted.models.playlists

import dev.velmevia.spotted.models.PlaylistTrackObject

internal object ToMutableTracks : (List<PlaylistTrackObject>) -> List<PlaylistTrackObject> {
    override fun invoke(list: List<PlaylistTrackObject>) = list.toMutableList()
}
