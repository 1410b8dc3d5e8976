/*
 * Function object that passes a simplified track list to Utils.toImmutable and returns its result
 * unchanged.
 */
package dev.velmevia.spotted.models.me.albums

import dev.velmevia.spotted.core.Utils
import dev.velmevia.spotted.models.SimplifiedTrackObject

internal object AlbumTracksBuildTracks : (List<SimplifiedTrackObject>) -> List<SimplifiedTrackObject> {
    override fun invoke(list: List<SimplifiedTrackObject>) = Utils.toImmutable(list)
}
