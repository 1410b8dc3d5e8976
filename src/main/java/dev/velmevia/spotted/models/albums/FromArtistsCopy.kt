/*
 * Copies artists into a new mutable list in order; adding or removing entries leaves the input
 * untouched.
 */
package dev.velmevia.spotted.models.albums

import dev.velmevia.spotted.models.SimplifiedArtistObject

private object FromArtistsCopy : (List<SimplifiedArtistObject>) -> MutableList<SimplifiedArtistObject> {
    override fun invoke(items: List<SimplifiedArtistObject>): MutableList<SimplifiedArtistObject> = items.toMutableList()
}
