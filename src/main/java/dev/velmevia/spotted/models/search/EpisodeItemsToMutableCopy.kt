/*
 * Returns a fresh mutable copy of an episode list.
 */
package dev.velmevia.spotted.models.search

import dev.velmevia.spotted.models.SimplifiedEpisodeObject

// Ensure output episode item list is mutable
internal object EpisodeItemsToMutableCopy : (List<SimplifiedEpisodeObject>) -> List<SimplifiedEpisodeObject> {
    override fun invoke(episodes: List<SimplifiedEpisodeObject>): List<SimplifiedEpisodeObject> {
        // A new list is built on each call, and the episode objects themselves are shared, not
        // copied.
        return episodes.toMutableList()
    }

}
