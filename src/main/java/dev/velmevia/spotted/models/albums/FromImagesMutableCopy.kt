/*
 * Copies the image list into a new mutable list; the elements are shared, not copied.
 */
package dev.velmevia.spotted.models.albums

import dev.velmevia.spotted.models.ImageObject

internal object FromImagesMutableCopy :
    (List<ImageObject>) -> List<ImageObject> {
    override fun invoke(list: List<ImageObject>): List<ImageObject> =
        list.toMutableList()
}
