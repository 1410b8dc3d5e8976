package dev.velmevia.spotted.models.search

/**
 * Copies markets; an empty input yields a new empty mutable list.
 */
private object SearchQueryResponseAlbumsItemBuilderAvailableMarketsCopy : (MutableList<String>) -> MutableList<String> {
    override fun invoke(p1: MutableList<String>): MutableList<String> = p1.toMutableList()
}
