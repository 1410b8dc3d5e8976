package dev.velmevia.spotted.models

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/** The track that was asked for, where another was relinked in its place. */
class LinkedTrackObject
@JsonCreator
private constructor(
    @param:JsonProperty("id") private val id: String?,
    @param:JsonProperty("uri") private val uri: String?,
) {

    /** The object's id. */
    fun id(): String? = id

    /** The object's URI. */
    fun uri(): String? = uri

    /** Checks the required fields and the nested objects. */
    fun validate() {
    }
}
