/*
 * Feeds one response to the service's transferHandler inside use, so the response is closed even
 * if the handler throws.
 */
package dev.velmevia.spotted.services.async.me

import dev.velmevia.spotted.core.http.HttpResponse

internal class TransferCall
constructor(
    private val response: HttpResponse,
    private val impl: PlayerServiceAsyncImpl.WithRawResponseImpl,
) : () -> Void? {
    override fun invoke(): Void? {
        return response.use { impl.transferHandler.handle(it) }
    }
}
