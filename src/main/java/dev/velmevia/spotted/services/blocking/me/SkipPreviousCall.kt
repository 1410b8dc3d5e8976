package dev.velmevia.spotted.services.blocking.me

import dev.velmevia.spotted.core.http.HttpResponse

/** Runs the skip-previous handler on the response and closes the response afterwards. */
internal class SkipPreviousCall
internal constructor(
    private val response: HttpResponse,
    private val impl: PlayerServiceImpl.WithRawResponseImpl,
) : () -> Void? {

    // use closes the response whether the skip-previous handler returns or throws.
    override fun invoke(): Void? = response.use { impl.skipPreviousHandler.handle(it) }
}
