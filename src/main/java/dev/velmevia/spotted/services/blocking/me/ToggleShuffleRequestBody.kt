package dev.velmevia.spotted.services.blocking.me

import dev.velmevia.spotted.core.JsonValue
import dev.velmevia.spotted.core.http.HttpRequest
import dev.velmevia.spotted.core.http.json

/** Sets the given map as the JSON body of the toggle-shuffle request being built. */
internal class ToggleShuffleRequestBody
internal constructor(
    private val builder: HttpRequest.Builder,
    private val impl: PlayerServiceImpl.WithRawResponseImpl,
) : (Map<String, JsonValue>) -> Unit {

    override fun invoke(body: Map<String, JsonValue>) {
        // Serialization uses the client's configured mapper, and the map is not checked, so an
        // empty one is still set as the body.
        builder.body(json(impl.clientOptions.jsonMapper(), body))
    }
}
