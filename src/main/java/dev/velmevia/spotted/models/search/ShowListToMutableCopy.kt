/*
 * Returns a new mutable copy of a show list; the show objects inside are shared.
 */
package dev.velmevia.spotted.models.search

import dev.velmevia.spotted.models.ShowBase

// Ensure output show list mutable
internal object ShowListToMutableCopy : (List<ShowBase>) -> List<ShowBase> {
    override fun invoke(shows: List<ShowBase>): List<ShowBase> {
        return shows.toMutableList()
    }

}
