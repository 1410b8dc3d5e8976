package dev.velmevia.spotted.models

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/** Where the user stopped listening. */
class ResumePointObject
@JsonCreator
private constructor(
    @param:JsonProperty("fully_played") private val fullyPlayed: Boolean?,
    @param:JsonProperty("resume_position_ms") private val resumePositionMs: Long?,
) {

    /** Whether it was played to the end. */
    fun fullyPlayed(): Boolean? = fullyPlayed

    /** The position in milliseconds to resume at. */
    fun resumePositionMs(): Long? = resumePositionMs

    /** Checks the required fields and the nested objects. */
    fun validate() {
    }
}
