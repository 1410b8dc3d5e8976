package dev.velmevia.spotted.models.shows

import dev.velmevia.spotted.models.ImageObject

/**
 * Makes a new mutable list; the input list itself is never changed.
 */
internal object BuilderImagesMutable : (List<ImageObject>) -> MutableList<ImageObject> {
    override fun invoke(it: List<ImageObject>): MutableList<ImageObject> {
        return it.toMutableList()
    }
}
