/*
 * Returns a fresh MutableList with the same images in the same order.
 */
package dev.velmevia.spotted.models.browse

import dev.velmevia.spotted.models.ImageObject

private object AlbumItemImagesMutableCopy : (List<ImageObject>) -> List<ImageObject> {
    override fun invoke(list: List<ImageObject>) = list.toMutableList()
}
