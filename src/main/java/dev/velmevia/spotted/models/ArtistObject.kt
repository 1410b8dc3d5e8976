package dev.velmevia.spotted.models

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import dev.velmevia.spotted.core.getRequired
import dev.velmevia.spotted.core.toImmutable

/** An artist. */
class ArtistObject
@JsonCreator
private constructor(
    @param:JsonProperty("id") private val id: String?,
    @param:JsonProperty("name") private val name: String?,
    @param:JsonProperty("uri") private val uri: String?,
    @JsonProperty("genres") genres: List<String>?,
    @JsonProperty("images") images: List<ImageObject>?,
    @param:JsonProperty("followers") private val followers: FollowersObject?,
    @param:JsonProperty("popularity") private val popularity: Long?,
) {

    private val genres = genres?.toImmutable()
    private val images = images?.toImmutable()

    /** The object's id. */
    fun id(): String = id.getRequired("id")

    /** The object's name. */
    fun name(): String = name.getRequired("name")

    /** The object's URI. */
    fun uri(): String = uri.getRequired("uri")

    /** The genres the artist is associated with. */
    fun genres(): List<String>? = genres

    /** Images of the object in several sizes. */
    fun images(): List<ImageObject>? = images

    /** Information about its followers. */
    fun followers(): FollowersObject? = followers

    /** Its popularity, from 0 to 100. */
    fun popularity(): Long? = popularity

    /** Checks the required fields and the nested objects. */
    fun validate() {
        id()
        name()
        uri()
        images?.forEach { it.validate() }
        followers?.validate()
    }
}
