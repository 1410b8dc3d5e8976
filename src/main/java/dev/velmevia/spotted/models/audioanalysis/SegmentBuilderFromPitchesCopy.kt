/*
 * Copies a pitches list into a new, separately editable mutable list.
 */
package dev.velmevia.spotted.models.audioanalysis

internal object SegmentBuilderFromPitchesCopy : (List<Double>) -> MutableList<Double> {
    override fun invoke(list: List<Double>): MutableList<Double> = list.toMutableList()
}
