/*
 * Returns a new mutable copy of a narrator list, sharing the same element objects.
 */
package dev.velmevia.spotted.models.audiobooks

import dev.velmevia.spotted.models.NarratorObject

internal object CopyNarrators : (List<NarratorObject>) -> List<NarratorObject> {
    override fun invoke(list: List<NarratorObject>): List<NarratorObject> = list.toMutableList()
}
