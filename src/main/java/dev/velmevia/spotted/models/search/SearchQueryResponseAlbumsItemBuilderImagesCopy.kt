/*
 * Copies the mutable image list into a new MutableList; adding or removing in either list later
 * leaves the other unchanged.
 */
package dev.velmevia.spotted.models.search

import dev.velmevia.spotted.models.ImageObject

private object SearchQueryResponseAlbumsItemBuilderImagesCopy : (MutableList<ImageObject>) -> MutableList<ImageObject> {
    override fun invoke(list: MutableList<ImageObject>): MutableList<ImageObject> = list.toMutableList()
}
