/*
 * Returns Utils.toImmutable applied to a list of image objects, without filtering or checking any
 * element.
 */
package dev.velmevia.spotted.models.shows

import dev.velmevia.spotted.core.Utils
import dev.velmevia.spotted.models.ImageObject

internal object BuilderBuildImages : (List<ImageObject>) -> List<ImageObject> {
    override fun invoke(list: List<ImageObject>): List<ImageObject> {
        return Utils.toImmutable(list)
    }
}
