/*
 * Function object that copies bar intervals into a new mutable list, so edits never reach the
 * input.
 */
package dev.velmevia.spotted.models.audioanalysis

internal object BuilderBarsMutableCopy : (List<TimeIntervalObject>) -> MutableList<TimeIntervalObject> {
    override fun invoke(list: List<TimeIntervalObject>): MutableList<TimeIntervalObject> = list.toMutableList()
}
