/*
 * Makes a fresh mutable copy of an image list; the element objects themselves are shared.
 */
package dev.velmevia.spotted.models.chapters

import dev.velmevia.spotted.models.ImageObject

private object ImagesToMutable : (List<ImageObject>) -> List<ImageObject> {

    override fun invoke(list: List<ImageObject>): List<ImageObject> {
        return list.toMutableList()
    }
}
