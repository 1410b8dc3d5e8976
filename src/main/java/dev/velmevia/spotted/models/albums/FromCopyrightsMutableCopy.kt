package dev.velmevia.spotted.models.albums

import dev.velmevia.spotted.models.CopyrightObject

internal object FromCopyrightsMutableCopy :
    (List<CopyrightObject>) -> List<CopyrightObject> {
    /**
     * Each call builds a new list; callers never share one copy with each other.
     */
    override fun invoke(list: List<CopyrightObject>): List<CopyrightObject> =
        list.toMutableList()
}
