package dev.velmevia.spotted.models.me.player.queue

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import dev.velmevia.spotted.core.getRequired
import dev.velmevia.spotted.core.toImmutable
import dev.velmevia.spotted.models.TrackObject

/** The user's queue. */
class QueueGetResponse
@JsonCreator
private constructor(
    @param:JsonProperty("currently_playing") private val currentlyPlaying: TrackObject?,
    @JsonProperty("queue") queue: List<TrackObject>?,
) {

    private val queue = queue?.toImmutable()

    /** The track playing now. */
    fun currentlyPlaying(): TrackObject? = currentlyPlaying

    /** The tracks queued to play next. */
    fun queue(): List<TrackObject> = queue.getRequired("queue")

    /** Checks the required fields and the nested objects. */
    fun validate() {
        currentlyPlaying?.validate()
        queue().forEach { it.validate() }
    }
}
