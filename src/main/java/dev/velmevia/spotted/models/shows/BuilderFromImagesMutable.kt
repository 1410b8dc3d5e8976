/*
 * Copies a list of image objects into a new mutable list holding the same element references.
 */
package dev.velmevia.spotted.models.shows

import dev.velmevia.spotted.models.ImageObject

internal object BuilderFromImagesMutable : (List<ImageObject>) -> MutableList<ImageObject> {
    override fun invoke(list: List<ImageObject>): MutableList<ImageObject> {
        return list.toMutableList()
    }
}
