package dev.velmevia.spotted.models.search

/**
 * Starts the builder with its own copy of the market strings.
 */
private object SearchQueryResponseAlbumsItemBuilderFromAvailableMarkets : (List<String>) -> MutableList<String> {
    override fun invoke(p1: List<String>): MutableList<String> = p1.toMutableList()
}
