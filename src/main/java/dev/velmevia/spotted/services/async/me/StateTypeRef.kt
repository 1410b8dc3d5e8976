/*
 * Keeps the generic type PlayerGetStateResponse available at runtime for Jackson.
 */
package dev.velmevia.spotted.services.async.me

import com.fasterxml.jackson.core.type.TypeReference
import dev.velmevia.spotted.models.me.player.PlayerGetStateResponse

class StateTypeRef : TypeReference<PlayerGetStateResponse>()
