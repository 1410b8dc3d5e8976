package dev.velmevia.spotted.models.albums

import dev.velmevia.spotted.models.ImageObject

internal object ImagesMutableCopy : (List<ImageObject>) -> List<ImageObject> {
    /**
     * Returns a new list each time; an empty input gives an empty copy.
     */
    override fun invoke(it: List<ImageObject>): List<ImageObject> =
        it.toMutableList()
}
