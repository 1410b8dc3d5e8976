/*
 * Copies a read-only list of album search items into a new MutableList with the same elements in
 * the same order.
 */
package dev.velmevia.spotted.models.search

import dev.velmevia.spotted.models.search.SearchQueryResponse.Albums.Item

private object SearchQueryResponseAlbumsBuilderFromItems : (List<Item>) -> MutableList<Item> {
    override fun invoke(list: List<Item>): MutableList<Item> = list.toMutableList()
}
