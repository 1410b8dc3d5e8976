/*
 * Copies a string list into a new mutable list, leaving the input untouched.
 */
package dev.velmevia.spotted.models.shows

internal object BuilderAvailableMarketsMutable : (List<String>) -> MutableList<String> {
    override fun invoke(list: List<String>): MutableList<String> {
        return list.toMutableList()
    }
}
