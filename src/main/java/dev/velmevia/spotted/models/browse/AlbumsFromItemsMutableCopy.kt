package dev.velmevia.spotted.models.browse

private object AlbumsFromItemsMutableCopy : (List<BrowseGetNewReleasesResponse.Albums.Item>) -> List<BrowseGetNewReleasesResponse.Albums.Item> {
    /**
     * toMutableList makes a new list, so later edits never touch the input list.
     */
    override fun invoke(it: List<BrowseGetNewReleasesResponse.Albums.Item>) = it.toMutableList()
}
