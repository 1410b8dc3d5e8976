/*
 * Turns an HTTP response into a parsed currently-playing response only when invoked, using the
 * handler held by the owning raw-response service.
 */
package dev.velmevia.spotted.services.blocking.me

import dev.velmevia.spotted.core.RequestOptions
import dev.velmevia.spotted.core.http.HttpResponse
import dev.velmevia.spotted.models.me.player.PlayerGetCurrentlyPlayingResponse

internal class GetCurrentlyPlayingResult(
    private val response: HttpResponse,
    private val owner: PlayerServiceImpl.WithRawResponseImpl,
    private val requestOptions: RequestOptions,
) : () -> PlayerGetCurrentlyPlayingResponse {

    override fun invoke(): PlayerGetCurrentlyPlayingResponse {
        // use closes the response even if handling throws, and the !! throws if responseValidation
        // is null.
        return response.use { owner.getCurrentlyPlayingHandler.handle(it) }.also { if (requestOptions.responseValidation!!) it.validate() }
    }
}
