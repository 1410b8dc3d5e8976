package dev.velmevia.spotted.models.me.player

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import dev.velmevia.spotted.core.getRequired
import dev.velmevia.spotted.models.TrackObject

/** The user's playback state. */
class PlayerGetStateResponse
@JsonCreator
private constructor(
    @param:JsonProperty("is_playing") private val isPlaying: Boolean?,
    @param:JsonProperty("progress_ms") private val progressMs: Long?,
    @param:JsonProperty("timestamp") private val timestamp: Long?,
    @param:JsonProperty("currently_playing_type") private val currentlyPlayingType: String?,
    @param:JsonProperty("repeat_state") private val repeatState: String?,
    @param:JsonProperty("shuffle_state") private val shuffleState: Boolean?,
    @param:JsonProperty("item") private val item: TrackObject?,
    @param:JsonProperty("context") private val context: Context?,
    @param:JsonProperty("device") private val device: PlayerGetDevicesResponse.Device?,
) {

    /** Whether something is playing. */
    fun isPlaying(): Boolean = isPlaying.getRequired("is_playing")

    /** How far into the item playback is, in milliseconds. */
    fun progressMs(): Long? = progressMs

    /** When the state was read, in milliseconds since the epoch. */
    fun timestamp(): Long? = timestamp

    /** The type of what is playing: track, episode, ad or unknown. */
    fun currentlyPlayingType(): String? = currentlyPlayingType

    /** The repeat mode: off, track or context. */
    fun repeatState(): String? = repeatState

    /** Whether shuffle is on. */
    fun shuffleState(): Boolean? = shuffleState

    /** The track playing. */
    fun item(): TrackObject? = item

    /** The context it plays from. */
    fun context(): Context? = context

    /** The active device. */
    fun device(): PlayerGetDevicesResponse.Device? = device

    /** Checks the required fields and the nested objects. */
    fun validate() {
        isPlaying()
        item?.validate()
        context?.validate()
        device?.validate()
    }

    /** The context a track plays from. */
    class Context
    @JsonCreator
    private constructor(
        @param:JsonProperty("uri") private val uri: String?,
        @param:JsonProperty("type") private val type: String?,
    ) {

        /** The context's URI. */
        fun uri(): String = uri.getRequired("uri")

        /** The context's type: album, playlist, artist or show. */
        fun type(): String? = type

        /** Checks the required fields and the nested objects. */
        fun validate() {
            uri()
        }
    }
}
