/*
 * Hands a list of image objects to the core toImmutable helper and returns its result.
 */
package dev.velmevia.spotted.models.chapters

import dev.velmevia.spotted.core.toImmutable
import dev.velmevia.spotted.models.ImageObject

internal object ImagesToImmutable : (List<ImageObject>) -> List<ImageObject> {

    override fun invoke(list: List<ImageObject>): List<ImageObject> {
        return list.toImmutable()
    }
}
