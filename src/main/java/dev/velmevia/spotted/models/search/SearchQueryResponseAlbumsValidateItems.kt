/*
 * Calls validate on each album item in list order; an empty list calls nothing, and a throw stops
 * the items after it.
 */
package dev.velmevia.spotted.models.search

import dev.velmevia.spotted.models.search.SearchQueryResponse.Albums.Item

internal object SearchQueryResponseAlbumsValidateItems : (MutableList<Item>) -> Unit {
    override fun invoke(list: MutableList<Item>) {
        list.forEach { item ->
            item.validate()
        }
    }

}
