/*
 * Parses the response body into a PlayerGetCurrentlyPlayingResponse with the injected JsonMapper,
 * so a caller gets either a typed value or one library error.
 */
package dev.velmevia.spotted.services.blocking.me

import com.fasterxml.jackson.databind.json.JsonMapper
import dev.velmevia.spotted.core.http.HttpResponse
import dev.velmevia.spotted.errors.SpottedInvalidDataException
import dev.velmevia.spotted.models.me.player.PlayerGetCurrentlyPlayingResponse

/** Reads a [PlayerGetCurrentlyPlayingResponse] from the JSON response body. */
class CurrentlyPlayingHandler(private val jsonMapper: JsonMapper) :
    HttpResponse.Handler<PlayerGetCurrentlyPlayingResponse> {

    override fun handle(response: HttpResponse): PlayerGetCurrentlyPlayingResponse {
        try {
            // The body goes straight to Jackson, and the CurrentlyPlayingTypeRef subclass carries
            // the full target type for mapping.
            return jsonMapper.readValue(response.body(), CurrentlyPlayingTypeRef())
        } catch (e: Exception) {
            throw SpottedInvalidDataException("Error reading response", e)
        }
    }
}
