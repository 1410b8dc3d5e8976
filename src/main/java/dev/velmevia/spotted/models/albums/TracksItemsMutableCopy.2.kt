package dev.velmevia.spotted.models.albums

import dev.velmevia.spotted.models.SimplifiedTrackObject

internal object TracksItemsMutableCopy :
    (List<SimplifiedTrackObject>) -> List<SimplifiedTrackObject> {
    /**
     * A separate list per call; the source list is never modified.
     */
    override fun invoke(it: List<SimplifiedTrackObject>): List<SimplifiedTrackObject> =
        it.toMutableList()
}
