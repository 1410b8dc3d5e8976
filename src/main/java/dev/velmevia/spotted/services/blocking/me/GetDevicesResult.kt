/*
 * Parses a devices response on demand through the owning service's handler, closing the HTTP
 * response once handling finishes.
 */
package dev.velmevia.spotted.services.blocking.me

import dev.velmevia.spotted.core.RequestOptions
import dev.velmevia.spotted.core.http.HttpResponse
import dev.velmevia.spotted.models.me.player.PlayerGetDevicesResponse

internal class GetDevicesResult(
    private val response: HttpResponse,
    private val owner: PlayerServiceImpl.WithRawResponseImpl,
    private val requestOptions: RequestOptions,
) : () -> PlayerGetDevicesResponse {

    override fun invoke(): PlayerGetDevicesResponse {
        // Validation runs after use has closed the response, so it works only on the parsed
        // object.
        return response.use { owner.getDevicesHandler.handle(it) }.also { if (requestOptions.responseValidation!!) it.validate() }
    }
}
