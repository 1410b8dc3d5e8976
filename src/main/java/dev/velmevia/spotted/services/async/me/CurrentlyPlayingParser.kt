/*
 * A stateless function object that returns whatever the typed response's own parse() yields, so
 * parsing can be passed around as a plain function value.
 */
package dev.velmevia.spotted.services.async.me

import dev.velmevia.spotted.core.http.HttpResponseFor
import dev.velmevia.spotted.models.me.player.PlayerGetCurrentlyPlayingResponse

internal object CurrentlyPlayingParser : (HttpResponseFor<PlayerGetCurrentlyPlayingResponse>) -> PlayerGetCurrentlyPlayingResponse {
    override fun invoke(response: HttpResponseFor<PlayerGetCurrentlyPlayingResponse>): PlayerGetCurrentlyPlayingResponse {
        return response.parse()
    }
}
