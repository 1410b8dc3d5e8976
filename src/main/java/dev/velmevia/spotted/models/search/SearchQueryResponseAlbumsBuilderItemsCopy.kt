/*
 * Copies the mutable album item list into a new MutableList, so edits to the copy leave the source
 * list unchanged.
 */
package dev.velmevia.spotted.models.search

import dev.velmevia.spotted.models.search.SearchQueryResponse.Albums.Item

private object SearchQueryResponseAlbumsBuilderItemsCopy : (MutableList<Item>) -> MutableList<Item> {
    override fun invoke(list: MutableList<Item>): MutableList<Item> = list.toMutableList()
}
