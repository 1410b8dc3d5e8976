/*
 * Parses a response body into a PlayerListRecentlyPlayedPageResponse with the injected JsonMapper
 * and reports any read failure as one library error.
 */
package dev.velmevia.spotted.services.blocking.me

import com.fasterxml.jackson.databind.json.JsonMapper
import dev.velmevia.spotted.core.http.HttpResponse
import dev.velmevia.spotted.errors.SpottedInvalidDataException
import dev.velmevia.spotted.models.me.player.PlayerListRecentlyPlayedPageResponse

/** Reads a [PlayerListRecentlyPlayedPageResponse] from the JSON response body. */
class RecentlyPlayedHandler(private val jsonMapper: JsonMapper) :
    HttpResponse.Handler<PlayerListRecentlyPlayedPageResponse> {

    override fun handle(response: HttpResponse): PlayerListRecentlyPlayedPageResponse {
        try {
            // RecentlyPlayedTypeRef is a TypeReference subclass, which lets Jackson see the
            // concrete response type at runtime.
            return jsonMapper.readValue(response.body(), RecentlyPlayedTypeRef())
        } catch (e: Exception) {
            throw SpottedInvalidDataException("Error reading response", e)
        }
    }
}
