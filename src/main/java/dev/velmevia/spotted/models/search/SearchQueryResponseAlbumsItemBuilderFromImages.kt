/*
 * Copies a read-only image list into a new MutableList that can be edited without touching the
 * source list.
 */
package dev.velmevia.spotted.models.search

import dev.velmevia.spotted.models.ImageObject

private object SearchQueryResponseAlbumsItemBuilderFromImages : (List<ImageObject>) -> MutableList<ImageObject> {
    override fun invoke(list: List<ImageObject>): MutableList<ImageObject> = list.toMutableList()
}
