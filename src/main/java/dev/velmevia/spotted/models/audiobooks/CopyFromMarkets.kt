/*
 * Returns a new mutable list with the same market strings in order.
 */
package dev.velmevia.spotted.models.audiobooks

internal object CopyFromMarkets : (List<String>) -> List<String> {
    override fun invoke(list: List<String>): List<String> = list.toMutableList()
}
