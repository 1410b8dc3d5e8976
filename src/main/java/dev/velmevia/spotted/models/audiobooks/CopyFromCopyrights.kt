package dev.velmevia.spotted.models.audiobooks

import dev.velmevia.spotted.models.CopyrightObject

internal object CopyFromCopyrights : (List<CopyrightObject>) -> List<CopyrightObject> {
    /**
     * Shallow copy: changing the source list later leaves this result untouched.
     */
    override fun invoke(list: List<CopyrightObject>): List<CopyrightObject> = list.toMutableList()
}
