/*
 * Copies track items into a new mutable list in order; the track objects are shared, not copied.
 */
package dev.velmevia.spotted.models.albums

import dev.velmevia.spotted.models.SimplifiedTrackObject

internal object TracksItemsMutableCopy : (List<SimplifiedTrackObject>) -> MutableList<SimplifiedTrackObject> {
    override fun invoke(items: List<SimplifiedTrackObject>): MutableList<SimplifiedTrackObject> = items.toMutableList()
}
