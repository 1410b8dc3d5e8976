/*
 * Passes a markets list to Utils.toImmutable and returns whatever it gives.
 */
package dev.velmevia.spotted.models.me.albums

import dev.velmevia.spotted.core.Utils

internal object AlbumBuildAvailableMarkets : (List<String>) -> List<String> {
    override fun invoke(list: List<String>) = Utils.toImmutable(list)
}
