/*
 * Returns a new MutableList of the album items; adding or removing there leaves the input alone.
 */
package dev.velmevia.spotted.models.browse

private object AlbumsItemsMutableCopy : (List<BrowseGetNewReleasesResponse.Albums.Item>) -> List<BrowseGetNewReleasesResponse.Albums.Item> {
    override fun invoke(list: List<BrowseGetNewReleasesResponse.Albums.Item>) = list.toMutableList()
}
