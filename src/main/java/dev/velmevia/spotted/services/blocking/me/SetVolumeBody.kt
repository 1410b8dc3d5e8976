/*
 * Converts a volume request's map of JSON values to a JSON body with the owner's mapper and
 * attaches it to the pending request builder.
 */
package dev.velmevia.spotted.services.blocking.me

import dev.velmevia.spotted.core.JsonValue
import dev.velmevia.spotted.core.http.HttpRequest
import dev.velmevia.spotted.core.http.json

internal class SetVolumeBody(
    private val builder: HttpRequest.Builder,
    private val owner: PlayerServiceImpl.WithRawResponseImpl,
) : (Map<String, JsonValue>) -> Unit {

    override fun invoke(body: Map<String, JsonValue>) {
        builder.body(json(owner.clientOptions.jsonMapper(), body))
    }
}
