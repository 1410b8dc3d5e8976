package dev.velmevia.spotted.models.search

import dev.velmevia.spotted.models.SimplifiedEpisodeObject

// Ensure all episodes within the episode list are valid
internal object EpisodeListValidator : (List<SimplifiedEpisodeObject>) -> Unit {
    /**
     * Each episode is validated in list order; nothing is checked for an empty list.
     */
    override fun invoke(episodes: List<SimplifiedEpisodeObject>) {
        episodes.forEach { it.validate() }
    }

}
