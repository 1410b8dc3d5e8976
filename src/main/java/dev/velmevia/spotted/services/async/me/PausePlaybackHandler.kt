package dev.velmevia.spotted.services.async.me

import dev.velmevia.spotted.core.http.HttpResponse

/**
 * A stateless singleton matching a response-to-Unit function, for calls with no result.
 */
internal object PausePlaybackHandler : (HttpResponse) -> Unit {

    // The response carries no body, so it is ignored.
    override fun invoke(response: HttpResponse) {}
}
