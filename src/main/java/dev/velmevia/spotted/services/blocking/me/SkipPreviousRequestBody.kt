package dev.velmevia.spotted.services.blocking.me

import dev.velmevia.spotted.core.JsonValue
import dev.velmevia.spotted.core.http.HttpRequest
import dev.velmevia.spotted.core.http.json

/** Sets the given map as the JSON body of the skip-previous request being built. */
internal class SkipPreviousRequestBody
internal constructor(
    private val builder: HttpRequest.Builder,
    private val impl: PlayerServiceImpl.WithRawResponseImpl,
) : (Map<String, JsonValue>) -> Unit {

    override fun invoke(body: Map<String, JsonValue>) {
        // The mapper is taken from the client options on each call, and an empty map still becomes
        // a JSON body.
        builder.body(json(impl.clientOptions.jsonMapper(), body))
    }
}
