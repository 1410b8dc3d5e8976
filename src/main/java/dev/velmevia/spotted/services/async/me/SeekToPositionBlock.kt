/*
 * Hands a seek response to its handler inside use, so the response closes even if handling throws;
 * returns Void?.
 */
package dev.velmevia.spotted.services.async.me

import dev.velmevia.spotted.core.http.HttpResponse

internal class SeekToPositionBlock(
    private val response: HttpResponse,
    private val impl: PlayerServiceAsyncImpl.WithRawResponseImpl,
) : () -> Void? {

    override fun invoke(): Void? {
        return response.use { impl.seekToPositionHandler.handle(it) }
    }
}
