package dev.velmevia.spotted.models.shows

import dev.velmevia.spotted.models.SimplifiedEpisodeObject

/**
 * Makes a new mutable list; an empty input gives an empty list.
 */
internal object EpisodesBuilderItemsMutable :
    (List<SimplifiedEpisodeObject>) -> MutableList<SimplifiedEpisodeObject> {
    override fun invoke(it: List<SimplifiedEpisodeObject>): MutableList<SimplifiedEpisodeObject> {
        return it.toMutableList()
    }
}
