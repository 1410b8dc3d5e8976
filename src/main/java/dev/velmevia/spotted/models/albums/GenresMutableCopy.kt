package dev.velmevia.spotted.models.albums

/**
 * Builds a separate mutable list, so the source genres stay unchanged.
 */
private object GenresMutableCopy : (List<String>) -> MutableList<String> {
    override fun invoke(items: List<String>): MutableList<String> = items.toMutableList()
}
