package dev.velmevia.spotted.models.audioanalysis

/**
 * Copies beats so later builder edits leave the source list alone.
 */
internal object BuilderFromBeatsCopy :
    (List<TimeIntervalObject>) -> MutableList<TimeIntervalObject> {
    override fun invoke(it: List<TimeIntervalObject>): MutableList<TimeIntervalObject> =
        it.toMutableList()
}
