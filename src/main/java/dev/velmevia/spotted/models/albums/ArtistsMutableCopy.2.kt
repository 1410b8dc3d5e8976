package dev.velmevia.spotted.models.albums

import dev.velmevia.spotted.models.SimplifiedArtistObject

internal object ArtistsMutableCopy :
    (List<SimplifiedArtistObject>) -> List<SimplifiedArtistObject> {
    /**
     * Returns a new list every call, so edits never reach the caller's list.
     */
    override fun invoke(it: List<SimplifiedArtistObject>): List<SimplifiedArtistObject> =
        it.toMutableList()
}
