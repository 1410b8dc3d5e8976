/*
 * Copies a list of image objects into a new mutable list; adding to or removing from it leaves the
 * input unchanged.
 */
package dev.velmevia.spotted.models.shows

import dev.velmevia.spotted.models.ImageObject

internal object BuilderImagesMutable : (List<ImageObject>) -> MutableList<ImageObject> {
    override fun invoke(list: List<ImageObject>): MutableList<ImageObject> {
        return list.toMutableList()
    }
}
