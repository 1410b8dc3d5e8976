/*
 * Copies the language strings into a new mutable list, keeping their order.
 */
package dev.velmevia.spotted.models.audiobooks

internal object CopyLanguages : (List<String>) -> List<String> {
    override fun invoke(list: List<String>): List<String> = list.toMutableList()
}
