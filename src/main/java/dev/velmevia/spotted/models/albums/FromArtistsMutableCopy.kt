/*
 * Copies the artist list into a new mutable list, so later edits to the copy leave the input
 * untouched.
 */
package dev.velmevia.spotted.models.albums

import dev.velmevia.spotted.models.SimplifiedArtistObject

internal object FromArtistsMutableCopy :
    (List<SimplifiedArtistObject>) -> List<SimplifiedArtistObject> {
    override fun invoke(list: List<SimplifiedArtistObject>): List<SimplifiedArtistObject> =
        list.toMutableList()
}
