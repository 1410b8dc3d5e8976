package dev.velmevia.spotted.models.me.tracks

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import dev.velmevia.spotted.core.getRequired
import dev.velmevia.spotted.models.TrackObject

/** A saved track with when it was saved. */
class TrackListResponse
@JsonCreator
private constructor(
    @param:JsonProperty("added_at") private val addedAt: String?,
    @param:JsonProperty("track") private val track: TrackObject?,
) {

    /** When the track was saved. */
    fun addedAt(): String = addedAt.getRequired("added_at")

    /** The saved track. */
    fun track(): TrackObject = track.getRequired("track")

    /** Checks the required fields and the nested objects. */
    fun validate() {
        addedAt()
        track().validate()
    }
}
