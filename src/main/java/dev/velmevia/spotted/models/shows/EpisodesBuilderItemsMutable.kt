/*
 * Builds a new mutable list from a list of simplified episode objects, keeping order and sharing
 * the same episode instances.
 */
package dev.velmevia.spotted.models.shows

import dev.velmevia.spotted.models.SimplifiedEpisodeObject

internal object EpisodesBuilderItemsMutable :
    (List<SimplifiedEpisodeObject>) -> MutableList<SimplifiedEpisodeObject> {
    override fun invoke(list: List<SimplifiedEpisodeObject>): MutableList<SimplifiedEpisodeObject> {
        return list.toMutableList()
    }
}
