package dev.velmevia.spotted.models.albums

import dev.velmevia.spotted.models.SimplifiedTrackObject

internal object TracksFromMutableCopy :
    (List<SimplifiedTrackObject>) -> List<SimplifiedTrackObject> {
    /**
     * A copied list, so adding or removing tracks never changes the source.
     */
    override fun invoke(it: List<SimplifiedTrackObject>): List<SimplifiedTrackObject> =
        it.toMutableList()
}
