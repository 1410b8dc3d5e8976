package dev.velmevia.spotted.models

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/** Information about the followers of an artist or playlist. */
class FollowersObject
@JsonCreator
private constructor(
    @param:JsonProperty("total") private val total: Long?,
) {

    /** The number of followers. */
    fun total(): Long? = total

    /** Checks the required fields and the nested objects. */
    fun validate() {
    }
}
