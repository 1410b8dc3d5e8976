/*
 * Validates every image in a list, in list order; an empty list does nothing.
 */
package dev.velmevia.spotted.models.playlists

import dev.velmevia.spotted.models.ImageObject

internal object ValidateImages : (List<ImageObject>) -> Unit {
    override fun invoke(list: List<ImageObject>) {
        list.forEach { image -> image.validate() }
    }
}
