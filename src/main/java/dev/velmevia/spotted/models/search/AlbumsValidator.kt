/*
 * Wraps album validation as a function object usable wherever a callback is expected.
 */
package dev.velmevia.spotted.models.search

// Ensure albums is valid
internal object AlbumsValidator : (SearchQueryResponse.Albums) -> Unit {
    override fun invoke(albums: SearchQueryResponse.Albums) {
        albums.validate()
    }

}
