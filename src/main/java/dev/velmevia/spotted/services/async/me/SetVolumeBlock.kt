/*
 * Reads a volume response through its handler and closes it; the Void? result is returned as the
 * handler gives it.
 */
package dev.velmevia.spotted.services.async.me

import dev.velmevia.spotted.core.http.HttpResponse

internal class SetVolumeBlock(
    private val response: HttpResponse,
    private val impl: PlayerServiceAsyncImpl.WithRawResponseImpl,
) : () -> Void? {

    override fun invoke(): Void? {
        return response.use { impl.setVolumeHandler.handle(it) }
    }
}
