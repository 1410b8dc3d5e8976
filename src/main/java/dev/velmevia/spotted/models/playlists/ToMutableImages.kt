/*
 * Returns a fresh mutable copy of an image list, typed as List.
 */
package dev.velmevia.spotted.models.playlists

import dev.velmevia.spotted.models.ImageObject

internal object ToMutableImages : (List<ImageObject>) -> List<ImageObject> {
    override fun invoke(list: List<ImageObject>) = list.toMutableList()
}
