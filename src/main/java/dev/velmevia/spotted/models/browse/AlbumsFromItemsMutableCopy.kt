/*
 * Copies the album items, in order, into a new MutableList; the input stays unchanged.
 */
package dev.velmevia.spotted.models.browse

private object AlbumsFromItemsMutableCopy : (List<BrowseGetNewReleasesResponse.Albums.Item>) -> List<BrowseGetNewReleasesResponse.Albums.Item> {
    override fun invoke(list: List<BrowseGetNewReleasesResponse.Albums.Item>) = list.toMutableList()
}
