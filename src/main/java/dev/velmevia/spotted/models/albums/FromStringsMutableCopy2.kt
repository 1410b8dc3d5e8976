/*
 * Same copy as FromStringsMutableCopy: a new mutable list holding the input's strings.
 */
package dev.velmevia.spotted.models.albums

internal object FromStringsMutableCopy2 :
    (List<String>) -> List<String> {
    override fun invoke(list: List<String>): List<String> =
        list.toMutableList()

}
