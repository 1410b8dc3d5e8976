/*
 * Turns a raw HTTP response into a PlayerListRecentlyPlayedPageResponse by reading the body as
 * JSON with the injected mapper, using RecentlyPlayedTypeRef to name the page type.
 */
package dev.velmevia.spotted.services.async.me

import com.fasterxml.jackson.databind.json.JsonMapper
import dev.velmevia.spotted.core.http.HttpResponse
import dev.velmevia.spotted.errors.SpottedInvalidDataException
import dev.velmevia.spotted.models.me.player.PlayerListRecentlyPlayedPageResponse

class RecentlyPlayedHandler constructor(private val jsonMapper: JsonMapper) :
    HttpResponse.Handler<PlayerListRecentlyPlayedPageResponse> {
    override fun handle(response: HttpResponse): PlayerListRecentlyPlayedPageResponse {
        try {
            return jsonMapper.readValue(response.body(), RecentlyPlayedTypeRef())
        } catch (e: Exception) {
            // Any exception from reading or mapping the body is wrapped in
            // SpottedInvalidDataException, keeping the original exception as its cause.
            throw SpottedInvalidDataException("Error reading response", e)
        }
    }
}
