/*
 * Hands an image list to Utils.toImmutable and returns that result as a List.
 */
package dev.velmevia.spotted.models.albums

import dev.velmevia.spotted.core.Utils
import dev.velmevia.spotted.models.ImageObject

internal object BuildImagesImmutable : (List<ImageObject>) -> List<ImageObject> {
    override fun invoke(items: List<ImageObject>): List<ImageObject> = Utils.toImmutable(items)
}
