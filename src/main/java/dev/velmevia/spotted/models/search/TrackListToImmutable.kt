/*
 * Hands a track list to the core toImmutable helper so it fits a list-to-list function slot.
 */
package dev.velmevia.spotted.models.search

import dev.velmevia.spotted.core.toImmutable
import dev.velmevia.spotted.models.TrackObject

// Make the track list immutable
internal object TrackListToImmutable : (List<TrackObject>) -> List<TrackObject> {
    override fun invoke(tracks: List<TrackObject>): List<TrackObject> {
        return tracks.toImmutable()
    }

}
