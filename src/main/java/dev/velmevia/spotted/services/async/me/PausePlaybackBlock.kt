/*
 * Passes a pause response to its handler, closes it, and returns the Void? result without any
 * validation.
 */
package dev.velmevia.spotted.services.async.me

import dev.velmevia.spotted.core.http.HttpResponse

internal class PausePlaybackBlock(
    private val response: HttpResponse,
    private val impl: PlayerServiceAsyncImpl.WithRawResponseImpl,
) : () -> Void? {

    override fun invoke(): Void? {
        return response.use { impl.pausePlaybackHandler.handle(it) }
    }
}
