package dev.velmevia.spotted.models.me.albums

import dev.velmevia.spotted.core.Utils
import dev.velmevia.spotted.models.CopyrightObject

internal object AlbumBuildCopyrights : (List<CopyrightObject>) -> List<CopyrightObject> {
    override fun invoke(list: List<CopyrightObject>) = Utils.toImmutable(list)
}
