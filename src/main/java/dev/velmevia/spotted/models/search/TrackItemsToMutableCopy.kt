/*
 * Returns a fresh mutable copy of a track list, built anew on every call, with tracks shared.
 */
package dev.velmevia.spotted.models.search

import dev.velmevia.spotted.models.TrackObject

// Ensure output track item list mutable
internal object TrackItemsToMutableCopy : (List<TrackObject>) -> List<TrackObject> {
    override fun invoke(tracks: List<TrackObject>): List<TrackObject> {
        return tracks.toMutableList()
    }

}
