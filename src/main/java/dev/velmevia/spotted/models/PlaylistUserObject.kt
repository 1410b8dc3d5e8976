package dev.velmevia.spotted.models

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import dev.velmevia.spotted.core.getRequired
import dev.velmevia.spotted.errors.SpottedInvalidDataException
import com.fasterxml.jackson.annotation.JsonValue as JacksonValue

/** A user as shown on a playlist. */
class PlaylistUserObject
@JsonCreator
private constructor(
    @param:JsonProperty("id") private val id: String?,
    @param:JsonProperty("display_name") private val displayName: String?,
    @param:JsonProperty("uri") private val uri: String?,
    @param:JsonProperty("type") private val type: Type?,
) {

    /** The object's id. */
    fun id(): String = id.getRequired("id")

    /** The name shown for the user. */
    fun displayName(): String? = displayName

    /** The object's URI. */
    fun uri(): String? = uri

    /** The object type. */
    fun type(): Type? = type

    /** Checks the required fields and the nested objects. */
    fun validate() {
        id()
        type?.validate()
    }

    /** The object type of a user. */
    class Type
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    private constructor(private val value: String) {

        /** The raw JSON value. */
        @JacksonValue fun value(): String = value

        /** Throws when the value is not a known one. */
        fun validate() {
            if (this !in KNOWN) throw SpottedInvalidDataException("Unknown PlaylistUserObject.Type: $value")
        }

        override fun equals(other: Any?): Boolean = other is Type && other.value == value

        override fun hashCode(): Int = value.hashCode()

        override fun toString(): String = value.toString()

        companion object {

            /** `user` */
            val USER = Type("user")

            private val KNOWN = setOf(USER)
        }
    }
}
