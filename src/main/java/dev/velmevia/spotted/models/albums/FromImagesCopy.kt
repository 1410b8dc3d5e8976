/*
 * Copies image objects into a new mutable list in order; an empty input yields an empty list.
 */
package dev.velmevia.spotted.models.albums

import dev.velmevia.spotted.models.ImageObject

private object FromImagesCopy : (List<ImageObject>) -> MutableList<ImageObject> {
    override fun invoke(items: List<ImageObject>): MutableList<ImageObject> = items.toMutableList()
}
