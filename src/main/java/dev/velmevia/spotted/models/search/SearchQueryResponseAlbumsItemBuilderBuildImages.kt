package dev.velmevia.spotted.models.search

import dev.velmevia.spotted.core.Utils
import dev.velmevia.spotted.models.ImageObject

/**
 * Converts the accumulated images to the List type build returns.
 */
private object SearchQueryResponseAlbumsItemBuilderBuildImages : (MutableList<ImageObject>) ->
List<ImageObject> {
    override fun invoke(p1: MutableList<ImageObject>): List<ImageObject> = Utils.toImmutable(p1)
}
