/*
 * Copies the string list into a new mutable list, detached from the input.
 */
package dev.velmevia.spotted.models.albums

internal object FromStringsMutableCopy :
    (List<String>) -> List<String> {
    override fun invoke(list: List<String>): List<String> =
        list.toMutableList()
}
