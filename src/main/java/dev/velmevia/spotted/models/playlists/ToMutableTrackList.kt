/*
 * Copies a track list with toMutableList, so edits to the copy leave the input unchanged.
 */
package dev.velmevia.spotted.models.playlists

import dev.velmevia.spotted.models.PlaylistTrackObject

internal object ToMutableTrackList : (List<PlaylistTrackObject>) -> List<PlaylistTrackObject> {
    override fun invoke(list: List<PlaylistTrackObject>) = list.toMutableList()
}
