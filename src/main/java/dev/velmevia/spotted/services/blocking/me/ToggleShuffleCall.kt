package dev.velmevia.spotted.services.blocking.me

import dev.velmevia.spotted.core.http.HttpResponse

/** Runs the toggle-shuffle handler on the response and closes the response afterwards. */
internal class ToggleShuffleCall
internal constructor(
    private val response: HttpResponse,
    private val impl: PlayerServiceImpl.WithRawResponseImpl,
) : () -> Void? {

    // use makes sure the response is closed on both success and failure.
    override fun invoke(): Void? = response.use { impl.toggleShuffleHandler.handle(it) }
}
