package dev.velmevia.spotted.models

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import dev.velmevia.spotted.core.getRequired
import dev.velmevia.spotted.core.toImmutable

/** A playlist in brief. */
class SimplifiedPlaylistObject
@JsonCreator
private constructor(
    @param:JsonProperty("id") private val id: String?,
    @param:JsonProperty("name") private val name: String?,
    @param:JsonProperty("uri") private val uri: String?,
    @param:JsonProperty("owner") private val owner: PlaylistUserObject?,
    @param:JsonProperty("public") private val public: Boolean?,
    @param:JsonProperty("collaborative") private val collaborative: Boolean?,
    @param:JsonProperty("description") private val description: String?,
    @JsonProperty("images") images: List<ImageObject>?,
) {

    private val images = images?.toImmutable()

    /** The object's id. */
    fun id(): String = id.getRequired("id")

    /** The object's name. */
    fun name(): String = name.getRequired("name")

    /** The object's URI. */
    fun uri(): String = uri.getRequired("uri")

    /** The user who owns it. */
    fun owner(): PlaylistUserObject? = owner

    /** Whether it is public. */
    fun public(): Boolean? = public

    /** Whether others may change it. */
    fun collaborative(): Boolean? = collaborative

    /** Its description. */
    fun description(): String? = description

    /** Images of the object in several sizes. */
    fun images(): List<ImageObject>? = images

    /** Checks the required fields and the nested objects. */
    fun validate() {
        id()
        name()
        uri()
        owner?.validate()
        images?.forEach { it.validate() }
    }
}
