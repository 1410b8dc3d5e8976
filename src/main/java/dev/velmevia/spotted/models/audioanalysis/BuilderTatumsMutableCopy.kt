/*
 * Function object that copies tatum intervals into a new mutable list, leaving the input
 * untouched.
 */
package dev.velmevia.spotted.models.audioanalysis

internal object BuilderTatumsMutableCopy : (List<TimeIntervalObject>) -> MutableList<TimeIntervalObject> {
    override fun invoke(list: List<TimeIntervalObject>): MutableList<TimeIntervalObject> = list.toMutableList()
}
