package dev.velmevia.spotted.models.albums

import dev.velmevia.spotted.models.SimplifiedTrackObject

/**
 * Copies the list, not the tracks; element objects stay shared.
 */
private object TracksFromMutableCopy : (List<SimplifiedTrackObject>) -> MutableList<SimplifiedTrackObject> {
    override fun invoke(items: List<SimplifiedTrackObject>): MutableList<SimplifiedTrackObject> = items.toMutableList()
}
