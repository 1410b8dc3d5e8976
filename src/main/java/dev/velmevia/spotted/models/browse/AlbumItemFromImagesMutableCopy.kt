/*
 * Copies an ImageObject list into a new MutableList detached from the input.
 */
package dev.velmevia.spotted.models.browse

import dev.velmevia.spotted.models.ImageObject

private object AlbumItemFromImagesMutableCopy : (List<ImageObject>) -> List<ImageObject> {
    override fun invoke(list: List<ImageObject>) = list.toMutableList()
}
