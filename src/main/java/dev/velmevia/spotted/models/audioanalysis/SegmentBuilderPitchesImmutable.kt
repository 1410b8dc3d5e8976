/*
 * Segment passes its pitches list through toImmutable here before storing it, only when non-null.
 */
package dev.velmevia.spotted.models.audioanalysis

import dev.velmevia.spotted.core.toImmutable

internal object SegmentBuilderPitchesImmutable : (List<Double>) -> List<Double> {
    override fun invoke(list: List<Double>): List<Double> = list.toImmutable()
}
