/*
 * Copies a list of image objects into a new mutable list, typed as List.
 */
package dev.velmevia.spotted.models.chapters

import dev.velmevia.spotted.models.ImageObject

private object FromImagesToMutable : (List<ImageObject>) -> List<ImageObject> {

    override fun invoke(list: List<ImageObject>): List<ImageObject> {
        return list.toMutableList()
    }
}
