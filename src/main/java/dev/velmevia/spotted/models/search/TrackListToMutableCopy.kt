/*
 * Copies a track list into a new mutable list, so later edits never alter the caller's list.
 */
package dev.velmevia.spotted.models.search

import dev.velmevia.spotted.models.TrackObject

// Ensure output track list is mutable
internal object TrackListToMutableCopy : (List<TrackObject>) -> List<TrackObject> {
    override fun invoke(tracks: List<TrackObject>): List<TrackObject> {
        return tracks.toMutableList()
    }

}
