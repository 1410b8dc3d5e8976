/*
 * Calls validate on each episode in list order; an empty list passes, and the first exception
 * thrown stops the checks on the rest.
 */
package dev.velmevia.spotted.models.shows

import dev.velmevia.spotted.models.SimplifiedEpisodeObject

internal object EpisodesValidate : (List<SimplifiedEpisodeObject>) -> Unit {
    override fun invoke(list: List<SimplifiedEpisodeObject>) {
        list.forEach { episode -> episode.validate() }
    }
}
