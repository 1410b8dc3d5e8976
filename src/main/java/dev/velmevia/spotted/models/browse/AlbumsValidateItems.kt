/*
 * Calls validate on each item in order, stopping at the first that throws; empty lists pass.
 */
package dev.velmevia.spotted.models.browse

internal object AlbumsValidateItems : (List<BrowseGetNewReleasesResponse.Albums.Item>) -> Unit {
    override fun invoke(list: List<BrowseGetNewReleasesResponse.Albums.Item>) =
        list.forEach { item -> item.validate() }
}
