package dev.velmevia.spotted.models.albums

import dev.velmevia.spotted.models.CopyrightObject

private object CopyrightsMutableCopy : (List<CopyrightObject>) -> MutableList<CopyrightObject> {
    override fun invoke(items: List<CopyrightObject>): MutableList<CopyrightObject> = items.toMutableList()
}
