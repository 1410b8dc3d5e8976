package dev.velmevia.spotted.models.audiobooks

import dev.velmevia.spotted.core.Utils
import dev.velmevia.spotted.models.CopyrightObject

internal object FreezeCopyrights : (List<CopyrightObject>) -> List<CopyrightObject> {
    /**
     * Only delegates to Utils.toImmutable; its result is whatever that helper returns.
     */
    override fun invoke(list: List<CopyrightObject>): List<CopyrightObject> = Utils.toImmutable(list)
}
