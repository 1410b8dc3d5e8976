/*
 * Returns a new mutable list with the same language strings in order.
 */
package dev.velmevia.spotted.models.audiobooks

internal object CopyFromLanguages : (List<String>) -> List<String> {
    override fun invoke(list: List<String>): List<String> = list.toMutableList()
}
