package dev.velmevia.spotted.services.blocking.me

import dev.velmevia.spotted.core.http.HttpResponse

/** Runs the transfer handler on the response and closes the response afterwards. */
internal class TransferCall
internal constructor(
    private val response: HttpResponse,
    private val impl: PlayerServiceImpl.WithRawResponseImpl,
) : () -> Void? {

    // Closing happens in use, so the response is released even when the handler throws.
    override fun invoke(): Void? = response.use { impl.transferHandler.handle(it) }
}
