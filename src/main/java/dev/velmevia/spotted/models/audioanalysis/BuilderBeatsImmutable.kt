/*
 * Function object that passes beat intervals through toImmutable and returns the result typed as a
 * read-only List.
 */
package dev.velmevia.spotted.models.audioanalysis

import dev.velmevia.spotted.core.toImmutable

internal object BuilderBeatsImmutable : (List<TimeIntervalObject>) -> List<TimeIntervalObject> {
    override fun invoke(list: List<TimeIntervalObject>): List<TimeIntervalObject> = list.toImmutable()
}
