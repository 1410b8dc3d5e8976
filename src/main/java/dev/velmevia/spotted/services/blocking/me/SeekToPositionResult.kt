/*
 * Closes the seek-to-position response after passing it to the owner's handler; unlike the parsing
 * results, no validation step runs here.
 */
package dev.velmevia.spotted.services.blocking.me

import dev.velmevia.spotted.core.http.HttpResponse

internal class SeekToPositionResult(
    private val response: HttpResponse,
    private val owner: PlayerServiceImpl.WithRawResponseImpl,
) : () -> Void? {

    override fun invoke(): Void? {
        return response.use { owner.seekToPositionHandler.handle(it) }
    }
}
