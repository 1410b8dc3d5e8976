/*
 * Returns a new mutable list of the given artists in the same order; the artist objects are
 * shared, not copied.
 */
package dev.velmevia.spotted.models.albums

import dev.velmevia.spotted.models.SimplifiedArtistObject

internal object ArtistsMutableCopy : (List<SimplifiedArtistObject>) -> MutableList<SimplifiedArtistObject> {
    override fun invoke(items: List<SimplifiedArtistObject>): MutableList<SimplifiedArtistObject> = items.toMutableList()
}
