/*
 * Hands an image list to Utils.toImmutable and returns whatever list that call produces.
 */
package dev.velmevia.spotted.models.audiobooks

import dev.velmevia.spotted.core.Utils
import dev.velmevia.spotted.models.ImageObject

internal object FreezeImages : (List<ImageObject>) -> List<ImageObject> {
    override fun invoke(list: List<ImageObject>): List<ImageObject> = Utils.toImmutable(list)
}
