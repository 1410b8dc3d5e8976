/*
 * Copies a list of simplified episode objects into a new mutable list; the episode objects
 * themselves are shared.
 */
package dev.velmevia.spotted.models.shows

import dev.velmevia.spotted.models.SimplifiedEpisodeObject

internal object EpisodesBuilderFrom : (List<SimplifiedEpisodeObject>) -> MutableList<SimplifiedEpisodeObject> {
    override fun invoke(list: List<SimplifiedEpisodeObject>): MutableList<SimplifiedEpisodeObject> {
        return list.toMutableList()
    }
}
