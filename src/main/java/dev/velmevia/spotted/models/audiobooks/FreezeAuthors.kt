/*
 * Hands an author list to Utils.toImmutable and returns whatever list that call produces.
 */
package dev.velmevia.spotted.models.audiobooks

import dev.velmevia.spotted.core.Utils
import dev.velmevia.spotted.models.AuthorObject

internal object FreezeAuthors : (List<AuthorObject>) -> List<AuthorObject> {
    override fun invoke(list: List<AuthorObject>): List<AuthorObject> = Utils.toImmutable(list)
}
