/*
 * Copies an image list into a new mutable list, returned typed as List.
 */
package dev.velmevia.spotted.models.playlists

import dev.velmevia.spotted.models.ImageObject

internal object ToMutableImageList : (List<ImageObject>) -> List<ImageObject> {
    override fun invoke(list: List<ImageObject>) = list.toMutableList()
}
