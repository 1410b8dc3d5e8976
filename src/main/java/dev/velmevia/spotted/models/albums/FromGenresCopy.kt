/*
 * Copies genre strings into a new mutable list, keeping their order.
 */
package dev.velmevia.spotted.models.albums

private object FromGenresCopy : (List<String>) -> MutableList<String> {
    override fun invoke(items: List<String>): MutableList<String> = items.toMutableList()
}
