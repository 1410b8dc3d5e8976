package dev.velmevia.spotted.models.albums

import dev.velmevia.spotted.models.SimplifiedArtistObject

/**
 * Returns a new list, so edits never reach the caller's items.
 */
private object ArtistsMutableCopy : (List<SimplifiedArtistObject>) -> MutableList<SimplifiedArtistObject> {
    override fun invoke(items: List<SimplifiedArtistObject>): MutableList<SimplifiedArtistObject> = items.toMutableList()
}
