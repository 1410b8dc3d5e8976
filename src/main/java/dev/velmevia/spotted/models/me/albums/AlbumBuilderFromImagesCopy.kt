/*
 * Copies an image list into a fresh MutableList whose structure is independent of the input.
 */
package dev.velmevia.spotted.models.me.albums

import dev.velmevia.spotted.models.ImageObject

internal object AlbumBuilderFromImagesCopy : (List<ImageObject>) -> List<ImageObject> {
    override fun invoke(list: List<ImageObject>) = list.toMutableList()
}
