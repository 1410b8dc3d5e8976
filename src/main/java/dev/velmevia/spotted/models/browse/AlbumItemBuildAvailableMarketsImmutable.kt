/*
 * Passes a list of strings to toImmutable and returns its result.
 */
package dev.velmevia.spotted.models.browse

import dev.velmevia.spotted.core.toImmutable

internal object AlbumItemBuildAvailableMarketsImmutable : (List<String>) -> List<String> {
    override fun invoke(list: List<String>) = list.toImmutable()
}
