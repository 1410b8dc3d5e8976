/*
 * Hands a simplified track list to Utils.toImmutable and returns whatever read-only List it
 * produces.
 */
package dev.velmevia.spotted.models.albums

import dev.velmevia.spotted.core.Utils
import dev.velmevia.spotted.models.SimplifiedTrackObject

private object BuildTracksImmutable : (List<SimplifiedTrackObject>) -> List<SimplifiedTrackObject> {
    override fun invoke(items: List<SimplifiedTrackObject>): List<SimplifiedTrackObject> = Utils.toImmutable(items)
}
