/*
 * Parses a raw HTTP response into the device list result through the service's devices handler,
 * closing the response even when parsing fails.
 */
package dev.velmevia.spotted.services.async.me

import dev.velmevia.spotted.core.RequestOptions
import dev.velmevia.spotted.core.http.HttpResponse
import dev.velmevia.spotted.models.me.player.PlayerGetDevicesResponse

internal class GetDevicesBlock(
    private val response: HttpResponse,
    private val impl: PlayerServiceAsyncImpl.WithRawResponseImpl,
    private val requestOptions: RequestOptions,
) : () -> PlayerGetDevicesResponse {

    override fun invoke(): PlayerGetDevicesResponse {
        return response
            .use { impl.getDevicesHandler.handle(it) }
            .apply {
                // A null option throws at the !!; apply returns the parsed object whether or not
                // validate() runs.
                if (requestOptions.responseValidation!!) {
                    validate()
                }
            }
    }
}
