/*
 * Keeps the generic type PlayerGetDevicesResponse available at runtime for Jackson
 * deserialization.
 */
package dev.velmevia.spotted.services.async.me

import com.fasterxml.jackson.core.type.TypeReference
import dev.velmevia.spotted.models.me.player.PlayerGetDevicesResponse

class DevicesTypeRef : TypeReference<PlayerGetDevicesResponse>()
