/*
 * Keeps the generic type PlayerListRecentlyPlayedPageResponse available at runtime so Jackson can
 * build that page model.
 */
package dev.velmevia.spotted.services.async.me

import com.fasterxml.jackson.core.type.TypeReference
import dev.velmevia.spotted.models.me.player.PlayerListRecentlyPlayedPageResponse

class RecentlyPlayedTypeRef : TypeReference<PlayerListRecentlyPlayedPageResponse>()
