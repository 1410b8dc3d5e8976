/*
 * Passes a list of BrowseGetNewReleasesResponse.Albums.Item to the core toImmutable extension and
 * returns its result.
 */
package dev.velmevia.spotted.models.browse

import dev.velmevia.spotted.core.toImmutable

internal object AlbumsBuildItemsImmutable : (List<BrowseGetNewReleasesResponse.Albums.Item>) -> List<BrowseGetNewReleasesResponse.Albums.Item> {
    override fun invoke(list: List<BrowseGetNewReleasesResponse.Albums.Item>) = list.toImmutable()
}
