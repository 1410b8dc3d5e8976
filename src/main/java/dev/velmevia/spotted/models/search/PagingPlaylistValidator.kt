/*
 * Exposes playlist validation as a function object; its input is a PagingPlaylistObject rather
 * than a SearchQueryResponse type.
 */
package dev.velmevia.spotted.models.search

import dev.velmevia.spotted.models.PagingPlaylistObject

// Ensure playlists is valid
internal object PagingPlaylistValidator : (PagingPlaylistObject) -> Unit {
    override fun invoke(playlists: PagingPlaylistObject) {
        playlists.validate()
    }

}
