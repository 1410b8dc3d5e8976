package dev.velmevia.spotted.models.albums

import dev.velmevia.spotted.models.ImageObject

/**
 * Independent mutable list; shares image elements with the original list.
 */
private object ImagesMutableCopy : (List<ImageObject>) -> MutableList<ImageObject> {
    override fun invoke(items: List<ImageObject>): MutableList<ImageObject> = items.toMutableList()
}
