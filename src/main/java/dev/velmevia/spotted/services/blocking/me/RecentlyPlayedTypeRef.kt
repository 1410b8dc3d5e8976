package dev.velmevia.spotted.services.blocking.me

import com.fasterxml.jackson.core.type.TypeReference
import dev.velmevia.spotted.models.me.player.PlayerListRecentlyPlayedPageResponse

/** Jackson type reference for [PlayerListRecentlyPlayedPageResponse]. */
class RecentlyPlayedTypeRef : TypeReference<PlayerListRecentlyPlayedPageResponse>()
