package dev.velmevia.spotted.models.shows

import dev.velmevia.spotted.models.CopyrightObject

internal object BuilderFromCopyrightsMutable :
    (List<CopyrightObject>) -> MutableList<CopyrightObject> {
    override fun invoke(list: List<CopyrightObject>): MutableList<CopyrightObject> {
        return list.toMutableList()
    }
}
