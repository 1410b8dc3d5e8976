package dev.velmevia.spotted.models

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/** Why a chapter can't be played. */
class ChapterRestrictionObject
@JsonCreator
private constructor(
    @param:JsonProperty("reason") private val reason: String?,
) {

    /** The reason for the restriction. */
    fun reason(): String? = reason

    /** Checks the required fields and the nested objects. */
    fun validate() {
    }
}
