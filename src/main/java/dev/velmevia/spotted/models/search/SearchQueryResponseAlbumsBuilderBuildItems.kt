/*
 * Passes the mutable list of album search items to Utils.toImmutable and returns the result typed
 * as a read-only List.
 */
package dev.velmevia.spotted.models.search

import dev.velmevia.spotted.core.Utils
import dev.velmevia.spotted.models.search.SearchQueryResponse.Albums.Item

private object SearchQueryResponseAlbumsBuilderBuildItems : (MutableList<Item>) -> List<Item> {
    override fun invoke(list: MutableList<Item>): List<Item> = Utils.toImmutable(list)
}
