/*
 * A stateless function object that delegates to the typed response's parse(), so parsing devices
 * can be passed as a function.
 */
package dev.velmevia.spotted.services.async.me

import dev.velmevia.spotted.core.http.HttpResponseFor
import dev.velmevia.spotted.models.me.player.PlayerGetDevicesResponse

internal object DevicesParser : (HttpResponseFor<PlayerGetDevicesResponse>) -> PlayerGetDevicesResponse {
    override fun invoke(response: HttpResponseFor<PlayerGetDevicesResponse>): PlayerGetDevicesResponse {
        return response.parse()
    }
}
