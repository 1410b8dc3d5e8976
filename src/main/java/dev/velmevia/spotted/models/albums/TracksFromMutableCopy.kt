/*
 * Copies simplified tracks into a new mutable list in order; edits to it leave the input
 * unchanged.
 */
package dev.velmevia.spotted.models.albums

import dev.velmevia.spotted.models.SimplifiedTrackObject

internal object TracksFromMutableCopy : (List<SimplifiedTrackObject>) -> MutableList<SimplifiedTrackObject> {
    override fun invoke(items: List<SimplifiedTrackObject>): MutableList<SimplifiedTrackObject> = items.toMutableList()
}
