package dev.velmevia.spotted.models

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import dev.velmevia.spotted.core.getRequired

/** An episode in brief. */
class SimplifiedEpisodeObject
@JsonCreator
private constructor(
    @param:JsonProperty("id") private val id: String?,
    @param:JsonProperty("name") private val name: String?,
    @param:JsonProperty("uri") private val uri: String?,
    @param:JsonProperty("duration_ms") private val durationMs: Long?,
    @param:JsonProperty("release_date") private val releaseDate: String?,
    @param:JsonProperty("resume_point") private val resumePoint: ResumePointObject?,
) {

    /** The object's id. */
    fun id(): String = id.getRequired("id")

    /** The object's name. */
    fun name(): String = name.getRequired("name")

    /** The object's URI. */
    fun uri(): String = uri.getRequired("uri")

    /** The length in milliseconds. */
    fun durationMs(): Long? = durationMs

    /** The date it was first released. */
    fun releaseDate(): String? = releaseDate

    /** Where the user stopped listening. */
    fun resumePoint(): ResumePointObject? = resumePoint

    /** Checks the required fields and the nested objects. */
    fun validate() {
        id()
        name()
        uri()
        resumePoint?.validate()
    }
}
