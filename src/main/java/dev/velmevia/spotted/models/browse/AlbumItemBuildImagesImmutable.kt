/*
 * Passes an ImageObject list to the core toImmutable extension and returns whatever it yields.
 */
package dev.velmevia.spotted.models.browse

import dev.velmevia.spotted.core.toImmutable
import dev.velmevia.spotted.models.ImageObject

internal object AlbumItemBuildImagesImmutable : (List<ImageObject>) -> List<ImageObject> {
    override fun invoke(list: List<ImageObject>) = list.toImmutable()
}
