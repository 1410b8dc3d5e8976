package dev.velmevia.spotted.models.me.albums

import dev.velmevia.spotted.core.Utils

/**
 * Same as AlbumBuildAvailableMarkets; the result is typed as a read-only List.
 */
internal object AlbumBuildGenres : (List<String>) -> List<String> {
    override fun invoke(list: List<String>) = Utils.toImmutable(list)
}
