package dev.velmevia.spotted.models.albums

import dev.velmevia.spotted.models.CopyrightObject

internal object CopyrightsMutableCopy : (List<CopyrightObject>) -> MutableList<CopyrightObject> {
    /**
     * The elements are shared, but adding or removing entries never changes the source list.
     */
    override fun invoke(items: List<CopyrightObject>): MutableList<CopyrightObject> = items.toMutableList()
}
