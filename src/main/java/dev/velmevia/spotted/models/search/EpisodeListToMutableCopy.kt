/*
 * Returns a new mutable copy of an episode list; changes to the copy leave the input untouched,
 * while the episode objects stay shared.
 */
package dev.velmevia.spotted.models.search

import dev.velmevia.spotted.models.SimplifiedEpisodeObject

// Ensure output episode list is mutable
internal object EpisodeListToMutableCopy : (List<SimplifiedEpisodeObject>) -> List<SimplifiedEpisodeObject> {
    override fun invoke(episodes: List<SimplifiedEpisodeObject>): List<SimplifiedEpisodeObject> {
        return episodes.toMutableList()
    }

}
