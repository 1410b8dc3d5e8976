/*
 * Turns a raw HTTP response into a PlayerGetDevicesResponse by reading the body as JSON through
 * the injected mapper, with DevicesTypeRef naming the target.
 */
package dev.velmevia.spotted.services.async.me

import com.fasterxml.jackson.databind.json.JsonMapper
import dev.velmevia.spotted.core.http.HttpResponse
import dev.velmevia.spotted.errors.SpottedInvalidDataException
import dev.velmevia.spotted.models.me.player.PlayerGetDevicesResponse

class DevicesHandler constructor(private val jsonMapper: JsonMapper) :
    HttpResponse.Handler<PlayerGetDevicesResponse> {
    override fun handle(response: HttpResponse): PlayerGetDevicesResponse {
        try {
            return jsonMapper.readValue(response.body(), DevicesTypeRef())
        } catch (e: Exception) {
            // A read or mapping failure of any kind becomes SpottedInvalidDataException, keeping
            // the original exception as its cause.
            throw SpottedInvalidDataException("Error reading response", e)
        }
    }
}
