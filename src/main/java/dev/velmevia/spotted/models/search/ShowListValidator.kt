package dev.velmevia.spotted.models.search

import dev.velmevia.spotted.models.ShowBase

// Ensure all shows within the show list are valid
internal object ShowListValidator : (List<ShowBase>) -> Unit {
    /**
     * Shows are checked in list order; an empty list skips validation entirely.
     */
    override fun invoke(shows: List<ShowBase>) {
        shows.forEach { it.validate() }
    }

}
