package dev.velmevia.spotted.services.blocking.me

import com.fasterxml.jackson.core.type.TypeReference
import dev.velmevia.spotted.models.me.player.PlayerGetStateResponse

/** Jackson type reference for [PlayerGetStateResponse]. */
class StateTypeRef : TypeReference<PlayerGetStateResponse>()
