/*
 * Builds a fresh mutable list holding the same narrator objects as the input list.
 */
package dev.velmevia.spotted.models.audiobooks

import dev.velmevia.spotted.models.NarratorObject

internal object CopyFromNarrators : (List<NarratorObject>) -> List<NarratorObject> {
    override fun invoke(list: List<NarratorObject>): List<NarratorObject> = list.toMutableList()
}
