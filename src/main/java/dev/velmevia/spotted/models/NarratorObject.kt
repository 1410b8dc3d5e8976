package dev.velmevia.spotted.models

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/** A narrator of an audiobook. */
class NarratorObject
@JsonCreator
private constructor(
    @param:JsonProperty("name") private val name: String?,
) {

    /** The narrator's name. */
    fun name(): String? = name

    /** Checks the required fields and the nested objects. */
    fun validate() {
    }
}
