package dev.velmevia.spotted.models

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import dev.velmevia.spotted.core.getRequired

/** A copyright statement. */
class CopyrightObject
@JsonCreator
private constructor(
    @param:JsonProperty("text") private val text: String?,
    @param:JsonProperty("type") private val type: String?,
) {

    /** The copyright text. */
    fun text(): String = text.getRequired("text")

    /** The type of copyright: C or P. */
    fun type(): String? = type

    /** Checks the required fields and the nested objects. */
    fun validate() {
        text()
    }
}
