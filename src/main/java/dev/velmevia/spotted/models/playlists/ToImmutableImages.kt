/*
 * Wraps the core toImmutable helper as a reusable function object for image lists.
 */
package dev.velmevia.spotted.models.playlists

import dev.velmevia.spotted.core.toImmutable
import dev.velmevia.spotted.models.ImageObject

internal object ToImmutableImages : (List<ImageObject>) -> List<ImageObject> {
    override fun invoke(list: List<ImageObject>) = list.toImmutable()
}
