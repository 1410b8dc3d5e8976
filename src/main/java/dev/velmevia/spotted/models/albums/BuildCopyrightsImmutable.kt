package dev.velmevia.spotted.models.albums

import dev.velmevia.spotted.core.Utils
import dev.velmevia.spotted.models.CopyrightObject

internal object BuildCopyrightsImmutable : (List<CopyrightObject>) -> List<CopyrightObject> {
    override fun invoke(items: List<CopyrightObject>): List<CopyrightObject> = Utils.toImmutable(items)
}
