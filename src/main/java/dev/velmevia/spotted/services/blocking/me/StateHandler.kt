/*
 * Deserializes a response body into a PlayerGetStateResponse with Jackson and wraps any failure in
 * the library's data error.
 */
package dev.velmevia.spotted.services.blocking.me

import com.fasterxml.jackson.databind.json.JsonMapper
import dev.velmevia.spotted.core.http.HttpResponse
import dev.velmevia.spotted.errors.SpottedInvalidDataException
import dev.velmevia.spotted.models.me.player.PlayerGetStateResponse

/** Reads a [PlayerGetStateResponse] from the JSON response body. */
class StateHandler(private val jsonMapper: JsonMapper) :
    HttpResponse.Handler<PlayerGetStateResponse> {

    override fun handle(response: HttpResponse): PlayerGetStateResponse {
        try {
            return jsonMapper.readValue(response.body(), StateTypeRef())
        } catch (e: Exception) {
            // Any Exception from reading or mapping the body surfaces as
            // SpottedInvalidDataException, with the cause kept.
            throw SpottedInvalidDataException("Error reading response", e)
        }
    }
}
