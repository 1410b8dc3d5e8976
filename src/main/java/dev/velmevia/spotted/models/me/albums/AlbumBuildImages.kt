/*
 * Function object that passes an image list to Utils.toImmutable and returns its result.
 */
package dev.velmevia.spotted.models.me.albums

import dev.velmevia.spotted.core.Utils
import dev.velmevia.spotted.models.ImageObject

internal object AlbumBuildImages : (List<ImageObject>) -> List<ImageObject> {
    override fun invoke(list: List<ImageObject>) = Utils.toImmutable(list)
}
