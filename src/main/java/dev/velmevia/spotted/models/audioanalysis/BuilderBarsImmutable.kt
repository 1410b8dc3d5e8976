/*
 * Function object that passes a list of bar intervals through toImmutable and returns a read-only
 * List.
 */
package dev.velmevia.spotted.models.audioanalysis

import dev.velmevia.spotted.core.toImmutable

internal object BuilderBarsImmutable : (List<TimeIntervalObject>) -> List<TimeIntervalObject> {
    override fun invoke(list: List<TimeIntervalObject>): List<TimeIntervalObject> = list.toImmutable()
}
