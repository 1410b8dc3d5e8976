/*
 * Parses a recently-played HTTP response when invoked and wraps the result in a page, together
 * with the original request params and a service instance.
 */
package dev.velmevia.spotted.services.blocking.me

import dev.velmevia.spotted.core.RequestOptions
import dev.velmevia.spotted.core.http.HttpResponse
import dev.velmevia.spotted.models.me.player.PlayerListRecentlyPlayedPage
import dev.velmevia.spotted.models.me.player.PlayerListRecentlyPlayedParams

internal class ListRecentlyPlayedResult(
    private val response: HttpResponse,
    private val owner: PlayerServiceImpl.WithRawResponseImpl,
    private val requestOptions: RequestOptions,
    private val params: PlayerListRecentlyPlayedParams,
) : () -> PlayerListRecentlyPlayedPage {

    override fun invoke(): PlayerListRecentlyPlayedPage {
        // The response is closed before the page is built, so the page holds only the parsed,
        // optionally validated data.
        val parsedResponse =
            response.use { owner.listRecentlyPlayedHandler.handle(it) }.also { if (requestOptions.responseValidation!!) it.validate() }
        // A new PlayerServiceImpl is created from the owner's clientOptions on every invocation.
        return PlayerListRecentlyPlayedPage.builder()
            .service(PlayerServiceImpl(owner.clientOptions))
            .params(params)
            .response(parsedResponse)
            .build()
    }
}
