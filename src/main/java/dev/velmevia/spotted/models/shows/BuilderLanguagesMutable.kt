/*
 * Copies a string list into a new mutable list in the same order.
 */
package dev.velmevia.spotted.models.shows

internal object BuilderLanguagesMutable : (List<String>) -> MutableList<String> {
    override fun invoke(list: List<String>): MutableList<String> {
        return list.toMutableList()
    }
}
