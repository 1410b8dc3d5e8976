/*
 * Turns a raw HTTP response into a PlayerGetStateResponse by reading the body as JSON through the
 * injected mapper, with StateTypeRef naming the target.
 */
package dev.velmevia.spotted.services.async.me

import com.fasterxml.jackson.databind.json.JsonMapper
import dev.velmevia.spotted.core.http.HttpResponse
import dev.velmevia.spotted.errors.SpottedInvalidDataException
import dev.velmevia.spotted.models.me.player.PlayerGetStateResponse

class StateHandler constructor(private val jsonMapper: JsonMapper) :
    HttpResponse.Handler<PlayerGetStateResponse> {
    override fun handle(response: HttpResponse): PlayerGetStateResponse {
        try {
            return jsonMapper.readValue(response.body(), StateTypeRef())
        } catch (e: Exception) {
            // Any exception from reading or mapping the body is wrapped in
            // SpottedInvalidDataException, keeping the original exception as its cause.
            throw SpottedInvalidDataException("Error reading response", e)
        }
    }
}
