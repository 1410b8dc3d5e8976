/*
 * Copies genre strings into a new mutable list in the same order.
 */
package dev.velmevia.spotted.models.albums

internal object GenresMutableCopy : (List<String>) -> MutableList<String> {
    override fun invoke(items: List<String>): MutableList<String> = items.toMutableList()
}
