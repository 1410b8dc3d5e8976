package dev.velmevia.spotted.models.search

import dev.velmevia.spotted.models.ShowBase

// Ensure output show item list mutable
internal object ShowItemsToMutableCopy : (List<ShowBase>) -> List<ShowBase> {
    /**
     * The copy keeps element order; the show objects themselves are shared, not cloned.
     */
    override fun invoke(shows: List<ShowBase>): List<ShowBase> {
        return shows.toMutableList()
    }

}
