package dev.velmevia.spotted.services.blocking.me

import com.fasterxml.jackson.core.type.TypeReference
import dev.velmevia.spotted.models.me.player.PlayerGetDevicesResponse

/** Jackson type reference for [PlayerGetDevicesResponse]. */
class DevicesTypeRef : TypeReference<PlayerGetDevicesResponse>()
