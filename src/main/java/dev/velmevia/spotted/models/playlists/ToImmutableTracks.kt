/*
 * Wraps the core toImmutable helper as a reusable function object for playlist track lists.
 */
package dev.velmevia.spotted.models.playlists

import dev.velmevia.spotted.core.toImmutable
import dev.velmevia.spotted.models.PlaylistTrackObject

internal object ToImmutableTracks : (List<PlaylistTrackObject>) -> List<PlaylistTrackObject> {
    override fun invoke(list: List<PlaylistTrackObject>) = list.toImmutable()
}
