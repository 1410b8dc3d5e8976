/*
 * Function object that turns a raw player-state HTTP response into its deserialized body.
 */
package dev.velmevia.spotted.services.async.me

import dev.velmevia.spotted.core.http.HttpResponseFor
import dev.velmevia.spotted.models.me.player.PlayerGetStateResponse

internal object GetStateParser :
    (HttpResponseFor<PlayerGetStateResponse>) -> PlayerGetStateResponse {

    override fun invoke(response: HttpResponseFor<PlayerGetStateResponse>): PlayerGetStateResponse {
        // Deserialization is left entirely to the response's own parse.
        return response.parse()
    }
}
