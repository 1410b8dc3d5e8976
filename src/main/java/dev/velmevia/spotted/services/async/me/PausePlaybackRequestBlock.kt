/*
 * Serializes a map to JSON with the client's mapper and sets it as the pause request's body.
 */
package dev.velmevia.spotted.services.async.me

import dev.velmevia.spotted.core.JsonValue
import dev.velmevia.spotted.core.http.HttpRequest
import dev.velmevia.spotted.core.http.json

internal class PausePlaybackRequestBlock(
    private val builder: HttpRequest.Builder,
    private val impl: PlayerServiceAsyncImpl.WithRawResponseImpl,
) : (Map<String, JsonValue>) -> Unit {

    override fun invoke(body: Map<String, JsonValue>) {
        // Works by mutating the builder; it returns nothing, so it must run before build.
        builder.body(
            json(
                impl.clientOptions.jsonMapper(),
                body,
            )
        )
    }
}
