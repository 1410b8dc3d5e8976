/*
 * Parses a raw HTTP response into the currently playing result when invoked, via the raw-response
 * service's handler, closing the response even if parsing throws.
 */
package dev.velmevia.spotted.services.async.me

import dev.velmevia.spotted.core.RequestOptions
import dev.velmevia.spotted.core.http.HttpResponse
import dev.velmevia.spotted.models.me.player.PlayerGetCurrentlyPlayingResponse

internal class GetCurrentlyPlayingBlock(
    private val response: HttpResponse,
    private val impl: PlayerServiceAsyncImpl.WithRawResponseImpl,
    private val requestOptions: RequestOptions,
) : () -> PlayerGetCurrentlyPlayingResponse {

    override fun invoke(): PlayerGetCurrentlyPlayingResponse {
        return response
            .use { impl.getCurrentlyPlayingHandler.handle(it) }
            .apply {
                // The !! throws if the option was never set; validate() runs on the parsed object
                // itself, and apply still returns that object.
                if (requestOptions.responseValidation!!) {
                    validate()
                }
            }
    }
}
