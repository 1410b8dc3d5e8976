package dev.velmevia.spotted.models

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import dev.velmevia.spotted.core.getRequired
import dev.velmevia.spotted.core.toImmutable

/** A track in brief. */
class SimplifiedTrackObject
@JsonCreator
private constructor(
    @param:JsonProperty("id") private val id: String?,
    @param:JsonProperty("name") private val name: String?,
    @param:JsonProperty("uri") private val uri: String?,
    @param:JsonProperty("duration_ms") private val durationMs: Long?,
    @param:JsonProperty("track_number") private val trackNumber: Long?,
    @JsonProperty("artists") artists: List<SimplifiedArtistObject>?,
) {

    private val artists = artists?.toImmutable()

    /** The object's id. */
    fun id(): String = id.getRequired("id")

    /** The object's name. */
    fun name(): String = name.getRequired("name")

    /** The object's URI. */
    fun uri(): String = uri.getRequired("uri")

    /** The length in milliseconds. */
    fun durationMs(): Long? = durationMs

    /** The track's number on its disc. */
    fun trackNumber(): Long? = trackNumber

    /** The artists. */
    fun artists(): List<SimplifiedArtistObject>? = artists

    /** Checks the required fields and the nested objects. */
    fun validate() {
        id()
        name()
        uri()
        artists?.forEach { it.validate() }
    }
}
