/*
 * Serializes a map of JSON values with the client's configured mapper and sets the result as the
 * body of the held request builder, changing that builder in place.
 */
package dev.velmevia.spotted.services.async.me

import dev.velmevia.spotted.core.JsonValue
import dev.velmevia.spotted.core.http.HttpRequest
import dev.velmevia.spotted.core.http.json

internal class ToggleShuffleRequestBuilder
constructor(
    private val builder: HttpRequest.Builder,
    private val impl: PlayerServiceAsyncImpl.WithRawResponseImpl,
) : (Map<String, JsonValue>) -> Unit {
    override fun invoke(body: Map<String, JsonValue>) {
        builder.body(json(impl.clientOptions.jsonMapper(), body))
    }
}
