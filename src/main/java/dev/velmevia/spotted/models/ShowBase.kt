package dev.velmevia.spotted.models

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import dev.velmevia.spotted.core.getRequired
import dev.velmevia.spotted.core.toImmutable

/** A show in brief. */
class ShowBase
@JsonCreator
private constructor(
    @param:JsonProperty("id") private val id: String?,
    @param:JsonProperty("name") private val name: String?,
    @param:JsonProperty("uri") private val uri: String?,
    @param:JsonProperty("publisher") private val publisher: String?,
    @param:JsonProperty("total_episodes") private val totalEpisodes: Long?,
    @JsonProperty("images") images: List<ImageObject>?,
) {

    private val images = images?.toImmutable()

    /** The object's id. */
    fun id(): String = id.getRequired("id")

    /** The object's name. */
    fun name(): String = name.getRequired("name")

    /** The object's URI. */
    fun uri(): String = uri.getRequired("uri")

    /** Its publisher. */
    fun publisher(): String? = publisher

    /** The number of episodes. */
    fun totalEpisodes(): Long? = totalEpisodes

    /** Images of the object in several sizes. */
    fun images(): List<ImageObject>? = images

    /** Checks the required fields and the nested objects. */
    fun validate() {
        id()
        name()
        uri()
        images?.forEach { it.validate() }
    }
}
