/*
 * Turns a list of simplified episode objects into the read-only form Utils.toImmutable returns,
 * with no validation performed here.
 */
package dev.velmevia.spotted.models.shows

import dev.velmevia.spotted.core.Utils
import dev.velmevia.spotted.models.SimplifiedEpisodeObject

internal object EpisodesBuilderBuild : (List<SimplifiedEpisodeObject>) -> List<SimplifiedEpisodeObject> {
    override fun invoke(list: List<SimplifiedEpisodeObject>): List<SimplifiedEpisodeObject> =
        Utils.toImmutable(list)
}
