/*
 * Parses a raw HTTP response into the playback state result through the service's state handler;
 * the response is closed before validation starts.
 */
package dev.velmevia.spotted.services.async.me

import dev.velmevia.spotted.core.RequestOptions
import dev.velmevia.spotted.core.http.HttpResponse
import dev.velmevia.spotted.models.me.player.PlayerGetStateResponse

internal class GetStateBlock(
    private val response: HttpResponse,
    private val impl: PlayerServiceAsyncImpl.WithRawResponseImpl,
    private val requestOptions: RequestOptions,
) : () -> PlayerGetStateResponse {

    override fun invoke(): PlayerGetStateResponse {
        return response
            .use { impl.getStateHandler.handle(it) }
            .apply {
                // Requires responseValidation to be non-null, else the !! throws.
                if (requestOptions.responseValidation!!) {
                    validate()
                }
            }
    }
}
