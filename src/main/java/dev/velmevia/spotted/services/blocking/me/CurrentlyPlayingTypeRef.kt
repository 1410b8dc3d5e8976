package dev.velmevia.spotted.services.blocking.me

import com.fasterxml.jackson.core.type.TypeReference
import dev.velmevia.spotted.models.me.player.PlayerGetCurrentlyPlayingResponse

/** Jackson type reference for [PlayerGetCurrentlyPlayingResponse]. */
class CurrentlyPlayingTypeRef : TypeReference<PlayerGetCurrentlyPlayingResponse>()
