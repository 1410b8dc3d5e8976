package dev.velmevia.spotted.models.albums

import dev.velmevia.spotted.core.toImmutable
import dev.velmevia.spotted.models.CopyrightObject

internal object BuildCopyrightsImmutable : (List<CopyrightObject>) -> List<CopyrightObject> {
    override fun invoke(it: List<CopyrightObject>): List<CopyrightObject> =
        it.toImmutable()
}
