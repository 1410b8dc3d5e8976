/*
 * Copies a simplified track list into a fresh MutableList; the track objects are shared, not
 * duplicated.
 */
package dev.velmevia.spotted.models.me.albums

import dev.velmevia.spotted.models.SimplifiedTrackObject

internal object AlbumTracksFromTracksCopy : (List<SimplifiedTrackObject>) -> List<SimplifiedTrackObject> {
    override fun invoke(list: List<SimplifiedTrackObject>) = list.toMutableList()
}
