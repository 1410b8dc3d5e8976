/*
 * Returns a new mutable copy of an image list; the elements stay shared.
 */
package dev.velmevia.spotted.models.audiobooks

import dev.velmevia.spotted.models.ImageObject

internal object CopyImages : (List<ImageObject>) -> List<ImageObject> {
    override fun invoke(list: List<ImageObject>): List<ImageObject> = list.toMutableList()
}
