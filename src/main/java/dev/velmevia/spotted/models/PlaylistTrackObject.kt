package dev.velmevia.spotted.models

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import dev.velmevia.spotted.core.getRequired

/** A track on a playlist, with who added it and when. */
class PlaylistTrackObject
@JsonCreator
private constructor(
    @param:JsonProperty("added_at") private val addedAt: String?,
    @param:JsonProperty("added_by") private val addedBy: PlaylistUserObject?,
    @param:JsonProperty("track") private val track: TrackObject?,
) {

    /** When the item was saved or added. */
    fun addedAt(): String? = addedAt

    /** The user who added the track. */
    fun addedBy(): PlaylistUserObject? = addedBy

    /** The track. */
    fun track(): TrackObject = track.getRequired("track")

    /** Checks the required fields and the nested objects. */
    fun validate() {
        addedBy?.validate()
        track().validate()
    }
}
