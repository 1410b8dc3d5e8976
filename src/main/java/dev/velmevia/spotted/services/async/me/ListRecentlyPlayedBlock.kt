/*
 * Converts a raw HTTP response into an async page of recently played items: the handler parses it,
 * optional validation runs, and the result is packaged with the original params and client options
 * into a page object.
 */
package dev.velmevia.spotted.services.async.me

import dev.velmevia.spotted.core.RequestOptions
import dev.velmevia.spotted.core.http.HttpResponse
import dev.velmevia.spotted.models.me.player.PlayerListRecentlyPlayedPageAsync
import dev.velmevia.spotted.models.me.player.PlayerListRecentlyPlayedParams

internal class ListRecentlyPlayedBlock(
    private val response: HttpResponse,
    private val impl: PlayerServiceAsyncImpl.WithRawResponseImpl,
    private val requestOptions: RequestOptions,
    private val params: PlayerListRecentlyPlayedParams,
) : () -> PlayerListRecentlyPlayedPageAsync {

    override fun invoke(): PlayerListRecentlyPlayedPageAsync {
        // The response is closed inside use before the page is built, so the page gets the parsed
        // value rather than the open response, together with a new service and executor taken from
        // impl's client options.
        return response
            .use { impl.listRecentlyPlayedHandler.handle(it) }
            .apply {
                // Validation sees the raw parsed response, before it is wrapped into the page.
                if (requestOptions.responseValidation!!) {
                    validate()
                }
            }
            .let {
                // Wraps the raw page response so further pages can be fetched through a fresh service
                PlayerListRecentlyPlayedPageAsync.builder()
                    .service(PlayerServiceAsyncImpl(impl.clientOptions))
                    .streamHandlerExecutor(impl.clientOptions.streamHandlerExecutor())
                    .params(params)
                    .response(it)
                    .build()
            }
    }
}
