/*
 * Converts the track list with the core toImmutable helper and returns that result as a List of
 * tracks.
 */
package dev.velmevia.spotted.models.albums

import dev.velmevia.spotted.core.toImmutable
import dev.velmevia.spotted.models.SimplifiedTrackObject

internal object TracksBuildImmutable :
    (List<SimplifiedTrackObject>) -> List<SimplifiedTrackObject> {
    override fun invoke(list: List<SimplifiedTrackObject>): List<SimplifiedTrackObject> =
        list.toImmutable()
}
