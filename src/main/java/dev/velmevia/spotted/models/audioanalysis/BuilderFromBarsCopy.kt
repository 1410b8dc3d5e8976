/*
 * Function object that copies a list of bar intervals into a fresh MutableList through
 * toMutableList.
 */
package dev.velmevia.spotted.models.audioanalysis

internal object BuilderFromBarsCopy :
    (List<TimeIntervalObject>) -> MutableList<TimeIntervalObject> {
    override fun invoke(list: List<TimeIntervalObject>): MutableList<TimeIntervalObject> =
        list.toMutableList()
}
