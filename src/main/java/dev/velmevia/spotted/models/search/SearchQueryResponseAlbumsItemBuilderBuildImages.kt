/*
 * Passes the mutable image list to Utils.toImmutable and returns its result typed as List, an
 * interface with no mutating methods.
 */
package dev.velmevia.spotted.models.search

import dev.velmevia.spotted.core.Utils
import dev.velmevia.spotted.models.ImageObject

private object SearchQueryResponseAlbumsItemBuilderBuildImages : (MutableList<ImageObject>) ->
List<ImageObject> {
    override fun invoke(list: MutableList<ImageObject>): List<ImageObject> = Utils.toImmutable(list)
}
