/*
 * Calls validate on a PlaylistRetrieveResponse.Tracks value, wrapped as a function object.
 */
package dev.velmevia.spotted.models.playlists

internal object ValidateTracksEntry : (PlaylistRetrieveResponse.Tracks) -> Unit {
    override fun invoke(tracks: PlaylistRetrieveResponse.Tracks) {
        tracks.validate()
    }
}
