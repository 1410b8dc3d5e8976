/*
 * Copies a simplified track list into a new MutableList, keeping the same elements in order.
 */
package dev.velmevia.spotted.models.me.albums

import dev.velmevia.spotted.models.SimplifiedTrackObject

internal object AlbumTracksItemsCopy : (List<SimplifiedTrackObject>) -> List<SimplifiedTrackObject> {
    override fun invoke(list: List<SimplifiedTrackObject>) = list.toMutableList()
}
