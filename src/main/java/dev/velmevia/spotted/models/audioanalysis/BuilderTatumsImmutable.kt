/*
 * Function object that passes tatum intervals through toImmutable and returns them typed as a
 * read-only List.
 */
package dev.velmevia.spotted.models.audioanalysis

import dev.velmevia.spotted.core.toImmutable

internal object BuilderTatumsImmutable : (List<TimeIntervalObject>) -> List<TimeIntervalObject> {
    override fun invoke(list: List<TimeIntervalObject>): List<TimeIntervalObject> = list.toImmutable()
}
