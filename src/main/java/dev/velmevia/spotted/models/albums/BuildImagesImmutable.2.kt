package dev.velmevia.spotted.models.albums

import dev.velmevia.spotted.core.toImmutable
import dev.velmevia.spotted.models.ImageObject

internal object BuildImagesImmutable : (List<ImageObject>) -> List<ImageObject> {
    /**
     * Images are handed to toImmutable as given; nothing here filters or reorders them.
     */
    override fun invoke(it: List<ImageObject>): List<ImageObject> =
        it.toImmutable()
}
