/*
 * Function object that turns a raw recently-played HTTP response into its deserialized
 * asynchronous page type.
 */
package dev.velmevia.spotted.services.async.me

import dev.velmevia.spotted.core.http.HttpResponseFor
import dev.velmevia.spotted.models.me.player.PlayerListRecentlyPlayedPageAsync

internal object ListRecentlyPlayedParser :
    (HttpResponseFor<PlayerListRecentlyPlayedPageAsync>) -> PlayerListRecentlyPlayedPageAsync {

    override fun invoke(
        response: HttpResponseFor<PlayerListRecentlyPlayedPageAsync>
    ): PlayerListRecentlyPlayedPageAsync {
        // Relies wholly on the response's own parse for deserialization.
        return response.parse()
    }
}
