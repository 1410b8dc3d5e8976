/*
 * Hands a narrator list to Utils.toImmutable and returns the list that call produces, unchanged.
 */
package dev.velmevia.spotted.models.audiobooks

import dev.velmevia.spotted.core.Utils
import dev.velmevia.spotted.models.NarratorObject

internal object FreezeNarrators : (List<NarratorObject>) -> List<NarratorObject> {
    override fun invoke(list: List<NarratorObject>): List<NarratorObject> = Utils.toImmutable(list)
}
