package dev.velmevia.spotted.models

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import dev.velmevia.spotted.core.getRequired

/** An artist in brief. */
class SimplifiedArtistObject
@JsonCreator
private constructor(
    @param:JsonProperty("id") private val id: String?,
    @param:JsonProperty("name") private val name: String?,
    @param:JsonProperty("uri") private val uri: String?,
    @param:JsonProperty("external_urls") private val externalUrls: ExternalUrlObject?,
) {

    /** The object's id. */
    fun id(): String = id.getRequired("id")

    /** The object's name. */
    fun name(): String = name.getRequired("name")

    /** The object's URI. */
    fun uri(): String = uri.getRequired("uri")

    /** Known external URLs of the object. */
    fun externalUrls(): ExternalUrlObject? = externalUrls

    /** Checks the required fields and the nested objects. */
    fun validate() {
        id()
        name()
        uri()
        externalUrls?.validate()
    }
}
