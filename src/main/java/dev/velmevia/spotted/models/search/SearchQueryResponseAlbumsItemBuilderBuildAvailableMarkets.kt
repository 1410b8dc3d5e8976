/*
 * Passes the mutable list of market strings to Utils.toImmutable and returns the result as a
 * read-only List.
 */
package dev.velmevia.spotted.models.search

import dev.velmevia.spotted.core.Utils

private object SearchQueryResponseAlbumsItemBuilderBuildAvailableMarkets : (MutableList<String>) -> List<String> {
    override fun invoke(list: MutableList<String>): List<String> = Utils.toImmutable(list)
}
