package dev.velmevia.spotted.models.albums

import dev.velmevia.spotted.models.CopyrightObject

/**
 * Mutable copy of the list; element objects stay shared, not duplicated.
 */
private object FromCopyrightsCopy : (List<CopyrightObject>) -> MutableList<CopyrightObject> {
    override fun invoke(items: List<CopyrightObject>): MutableList<CopyrightObject> = items.toMutableList()
}
