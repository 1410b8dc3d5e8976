/*
 * Turns a raw HTTP response into a PlayerGetCurrentlyPlayingResponse by reading the body as JSON
 * through the injected mapper, using CurrentlyPlayingTypeRef to name the target type.
 */
package dev.velmevia.spotted.services.async.me

import com.fasterxml.jackson.databind.json.JsonMapper
import dev.velmevia.spotted.core.http.HttpResponse
import dev.velmevia.spotted.errors.SpottedInvalidDataException
import dev.velmevia.spotted.models.me.player.PlayerGetCurrentlyPlayingResponse

class CurrentlyPlayingHandler constructor(private val jsonMapper: JsonMapper) :
    HttpResponse.Handler<PlayerGetCurrentlyPlayingResponse> {
    override fun handle(response: HttpResponse): PlayerGetCurrentlyPlayingResponse {
        try {
            return jsonMapper.readValue(response.body(), CurrentlyPlayingTypeRef())
        } catch (e: Exception) {
            // Any failure while reading or mapping the body is rethrown as
            // SpottedInvalidDataException, with the original exception kept as its cause.
            throw SpottedInvalidDataException("Error reading response", e)
        }
    }
}
