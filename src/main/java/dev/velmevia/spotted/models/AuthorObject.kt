package dev.velmevia.spotted.models

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/** An author of an audiobook. */
class AuthorObject
@JsonCreator
private constructor(
    @param:JsonProperty("name") private val name: String?,
) {

    /** The author's name. */
    fun name(): String? = name

    /** Checks the required fields and the nested objects. */
    fun validate() {
    }
}
