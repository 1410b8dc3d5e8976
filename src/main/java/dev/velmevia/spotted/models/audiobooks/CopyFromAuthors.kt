/*
 * Builds a fresh mutable list holding the same author objects as the input.
 */
package dev.velmevia.spotted.models.audiobooks

import dev.velmevia.spotted.models.AuthorObject

internal object CopyFromAuthors : (List<AuthorObject>) -> List<AuthorObject> {
    override fun invoke(list: List<AuthorObject>): List<AuthorObject> = list.toMutableList()
}
