/*
 * Function object that copies beat intervals into a new mutable list, leaving the input untouched.
 */
package dev.velmevia.spotted.models.audioanalysis

internal object BuilderBeatsMutableCopy : (List<TimeIntervalObject>) -> MutableList<TimeIntervalObject> {
    override fun invoke(list: List<TimeIntervalObject>): MutableList<TimeIntervalObject> = list.toMutableList()
}
