package dev.velmevia.spotted.services.blocking.me

import dev.velmevia.spotted.core.http.HttpResponse

/** Runs the start-playback handler on the response and closes the response afterwards. */
internal class StartPlaybackCall
internal constructor(
    private val response: HttpResponse,
    private val impl: PlayerServiceImpl.WithRawResponseImpl,
) : () -> Void? {

    // The response is closed by use even if the handler throws.
    override fun invoke(): Void? = response.use { impl.startPlaybackHandler.handle(it) }
}
