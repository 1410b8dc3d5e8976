/*
 * Returns a new mutable copy of a string list, preserving element order.
 */
package dev.velmevia.spotted.models.shows

internal object BuilderFromLanguagesMutable : (List<String>) -> MutableList<String> {
    override fun invoke(list: List<String>): MutableList<String> {
        return list.toMutableList()
    }
}
