/*
 * Passes an episode list through the core toImmutable helper, packaged as a function object with
 * the same list-to-list shape as the mutable-copy adapters.
 */
package dev.velmevia.spotted.models.search

import dev.velmevia.spotted.core.toImmutable
import dev.velmevia.spotted.models.SimplifiedEpisodeObject

// Make the episode list immutable
internal object EpisodeListToImmutable: (List<SimplifiedEpisodeObject>) -> List<SimplifiedEpisodeObject> {
    override fun invoke(episodes: List<SimplifiedEpisodeObject>): List<SimplifiedEpisodeObject> {
        return episodes.toImmutable()
    }

}
