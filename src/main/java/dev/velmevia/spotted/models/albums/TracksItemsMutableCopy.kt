package dev.velmevia.spotted.models.albums

import dev.velmevia.spotted.models.SimplifiedTrackObject

/**
 * Separate mutable list of tracks; the input list is never modified.
 */
private object TracksItemsMutableCopy : (List<SimplifiedTrackObject>) -> MutableList<SimplifiedTrackObject> {
    override fun invoke(items: List<SimplifiedTrackObject>): MutableList<SimplifiedTrackObject> = items.toMutableList()
}
