package dev.velmevia.spotted.models.shows

import dev.velmevia.spotted.models.CopyrightObject

/**
 * Makes a fresh mutable copy; an empty input gives an empty list.
 */
internal object BuilderCopyrightsMutable : (List<CopyrightObject>) -> MutableList<CopyrightObject> {
    override fun invoke(list: List<CopyrightObject>): MutableList<CopyrightObject> {
        return list.toMutableList()
    }
}
