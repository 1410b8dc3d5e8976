/*
 * Calls validate on a PlaylistRetrieveResponse.Owner value, wrapped as a function object.
 */
package dev.velmevia.spotted.models.playlists

internal object ValidateOwner : (PlaylistRetrieveResponse.Owner) -> Unit {
    override fun invoke(owner: PlaylistRetrieveResponse.Owner) {
        owner.validate()
    }
}
