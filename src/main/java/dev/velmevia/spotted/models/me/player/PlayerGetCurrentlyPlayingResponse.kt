package dev.velmevia.spotted.models.me.player

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import dev.velmevia.spotted.core.getRequired
import dev.velmevia.spotted.models.TrackObject

/** What is playing on the user's account. */
class PlayerGetCurrentlyPlayingResponse
@JsonCreator
private constructor(
    @param:JsonProperty("is_playing") private val isPlaying: Boolean?,
    @param:JsonProperty("progress_ms") private val progressMs: Long?,
    @param:JsonProperty("timestamp") private val timestamp: Long?,
    @param:JsonProperty("currently_playing_type") private val currentlyPlayingType: String?,
    @param:JsonProperty("item") private val item: TrackObject?,
    @param:JsonProperty("context") private val context: PlayerGetStateResponse.Context?,
) {

    /** Whether something is playing. */
    fun isPlaying(): Boolean = isPlaying.getRequired("is_playing")

    /** How far into the item playback is, in milliseconds. */
    fun progressMs(): Long? = progressMs

    /** When the state was read, in milliseconds since the epoch. */
    fun timestamp(): Long? = timestamp

    /** The type of what is playing: track, episode, ad or unknown. */
    fun currentlyPlayingType(): String? = currentlyPlayingType

    /** The track playing. */
    fun item(): TrackObject? = item

    /** The context it plays from. */
    fun context(): PlayerGetStateResponse.Context? = context

    /** Checks the required fields and the nested objects. */
    fun validate() {
        isPlaying()
        item?.validate()
        context?.validate()
    }
}
