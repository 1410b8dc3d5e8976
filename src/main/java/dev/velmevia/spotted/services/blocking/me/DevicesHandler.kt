/*
 * Maps a response body to a PlayerGetDevicesResponse through Jackson and turns any read failure
 * into the library's own data error.
 */
package dev.velmevia.spotted.services.blocking.me

import com.fasterxml.jackson.databind.json.JsonMapper
import dev.velmevia.spotted.core.http.HttpResponse
import dev.velmevia.spotted.errors.SpottedInvalidDataException
import dev.velmevia.spotted.models.me.player.PlayerGetDevicesResponse

/** Reads a [PlayerGetDevicesResponse] from the JSON response body. */
class DevicesHandler(private val jsonMapper: JsonMapper) :
    HttpResponse.Handler<PlayerGetDevicesResponse> {

    override fun handle(response: HttpResponse): PlayerGetDevicesResponse {
        try {
            return jsonMapper.readValue(response.body(), DevicesTypeRef())
        } catch (e: Exception) {
            // Malformed JSON and mapping mismatches both end here, and the original exception
            // stays attached as the cause.
            throw SpottedInvalidDataException("Error reading response", e)
        }
    }
}
