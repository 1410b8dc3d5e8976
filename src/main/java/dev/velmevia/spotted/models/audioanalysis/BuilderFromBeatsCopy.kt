/*
 * Function object that copies a list of beat intervals into a fresh MutableList through
 * toMutableList.
 */
package dev.velmevia.spotted.models.audioanalysis

internal object BuilderFromBeatsCopy :
    (List<TimeIntervalObject>) -> MutableList<TimeIntervalObject> {
    override fun invoke(list: List<TimeIntervalObject>): MutableList<TimeIntervalObject> =
        list.toMutableList()
}
