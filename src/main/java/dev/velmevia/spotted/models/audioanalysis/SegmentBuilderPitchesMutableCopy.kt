/*
 * Copies a list of pitch values into a new, independent mutable list.
 */
package dev.velmevia.spotted.models.audioanalysis

internal object SegmentBuilderPitchesMutableCopy : (List<Double>) -> MutableList<Double> {
    override fun invoke(list: List<Double>): MutableList<Double> = list.toMutableList()
}
