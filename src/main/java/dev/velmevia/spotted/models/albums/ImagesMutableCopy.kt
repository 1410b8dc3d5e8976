/*
 * Copies images into a new mutable list in order; the image objects are shared, not copied.
 */
package dev.velmevia.spotted.models.albums

import dev.velmevia.spotted.models.ImageObject

internal object ImagesMutableCopy : (List<ImageObject>) -> MutableList<ImageObject> {
    override fun invoke(items: List<ImageObject>): MutableList<ImageObject> = items.toMutableList()
}
