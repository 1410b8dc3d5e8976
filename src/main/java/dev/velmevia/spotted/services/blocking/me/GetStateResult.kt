/*
 * Lazily converts the raw player-state HTTP response into a parsed response via the owning
 * service's handler.
 */
package dev.velmevia.spotted.services.blocking.me

import dev.velmevia.spotted.core.RequestOptions
import dev.velmevia.spotted.core.http.HttpResponse
import dev.velmevia.spotted.models.me.player.PlayerGetStateResponse

internal class GetStateResult(
    private val response: HttpResponse,
    private val owner: PlayerServiceImpl.WithRawResponseImpl,
    private val requestOptions: RequestOptions,
) : () -> PlayerGetStateResponse {

    override fun invoke(): PlayerGetStateResponse {
        // responseValidation is read at invocation, so these request options decide whether
        // validate() runs.
        return response.use { owner.getStateHandler.handle(it) }.also { if (requestOptions.responseValidation!!) it.validate() }
    }
}
