/*
 * Copies a string list into a fresh mutable list; empty input gives empty output.
 */
package dev.velmevia.spotted.models.shows

internal object BuilderFromAvailableMarketsMutable : (List<String>) -> MutableList<String> {
    override fun invoke(list: List<String>): MutableList<String> {
        return list.toMutableList()
    }
}
