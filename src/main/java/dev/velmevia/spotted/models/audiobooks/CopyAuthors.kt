/*
 * Returns a new mutable copy of an author list; the elements stay shared.
 */
package dev.velmevia.spotted.models.audiobooks

import dev.velmevia.spotted.models.AuthorObject

internal object CopyAuthors : (List<AuthorObject>) -> List<AuthorObject> {
    override fun invoke(list: List<AuthorObject>): List<AuthorObject> = list.toMutableList()
}
