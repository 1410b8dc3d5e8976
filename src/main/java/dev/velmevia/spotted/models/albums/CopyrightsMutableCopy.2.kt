package dev.velmevia.spotted.models.albums

import dev.velmevia.spotted.models.CopyrightObject

internal object CopyrightsMutableCopy :
    (List<CopyrightObject>) -> List<CopyrightObject> {
    /**
     * The elements are shared, but adding or removing entries never changes the source list.
     */
    override fun invoke(it: List<CopyrightObject>): List<CopyrightObject> = it.toMutableList()
}
