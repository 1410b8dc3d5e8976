/*
 * Keeps the generic type PlayerGetCurrentlyPlayingResponse available at runtime so Jackson knows
 * what to build.
 */
package dev.velmevia.spotted.services.async.me

import com.fasterxml.jackson.core.type.TypeReference
import dev.velmevia.spotted.models.me.player.PlayerGetCurrentlyPlayingResponse

class CurrentlyPlayingTypeRef : TypeReference<PlayerGetCurrentlyPlayingResponse>()
