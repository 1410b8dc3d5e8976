/*
 * Copies an image list into a new MutableList, leaving the input untouched.
 */
package dev.velmevia.spotted.models.me.albums

import dev.velmevia.spotted.models.ImageObject

internal object AlbumBuilderImagesCopy : (List<ImageObject>) -> List<ImageObject> {
    override fun invoke(list: List<ImageObject>) = list.toMutableList()
}
