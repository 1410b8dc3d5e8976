/*
 * Function object that copies a list of tatum intervals into a fresh MutableList through
 * toMutableList.
 */
package dev.velmevia.spotted.models.audioanalysis

internal object BuilderFromTatumsCopy :
    (List<TimeIntervalObject>) -> MutableList<TimeIntervalObject> {
    override fun invoke(list: List<TimeIntervalObject>): MutableList<TimeIntervalObject> =
        list.toMutableList()
}
