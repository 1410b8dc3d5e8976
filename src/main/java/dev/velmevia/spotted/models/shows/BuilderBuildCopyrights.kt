package dev.velmevia.spotted.models.shows

import dev.velmevia.spotted.core.Utils
import dev.velmevia.spotted.models.CopyrightObject

internal object BuilderBuildCopyrights : (List<CopyrightObject>) -> List<CopyrightObject> {
    override fun invoke(list: List<CopyrightObject>): List<CopyrightObject> {
        return Utils.toImmutable(list)
    }
}
