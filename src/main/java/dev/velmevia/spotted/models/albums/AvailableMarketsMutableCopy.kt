package dev.velmevia.spotted.models.albums

/**
 * Copies into a fresh list; the source list stays unchanged by edits.
 */
private object AvailableMarketsMutableCopy : (List<String>) -> MutableList<String> {
    override fun invoke(items: List<String>): MutableList<String> = items.toMutableList()
}
