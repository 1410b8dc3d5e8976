package dev.velmevia.spotted.models.audiobooks

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import dev.velmevia.spotted.core.getRequired

/** A chapter of an audiobook in brief. */
class SimplifiedChapterObject
@JsonCreator
private constructor(
    @param:JsonProperty("id") private val id: String?,
    @param:JsonProperty("name") private val name: String?,
    @param:JsonProperty("uri") private val uri: String?,
    @param:JsonProperty("chapter_number") private val chapterNumber: Long?,
    @param:JsonProperty("duration_ms") private val durationMs: Long?,
) {

    /** The object's id. */
    fun id(): String = id.getRequired("id")

    /** The object's name. */
    fun name(): String = name.getRequired("name")

    /** The object's URI. */
    fun uri(): String = uri.getRequired("uri")

    /** The chapter's number in the audiobook. */
    fun chapterNumber(): Long? = chapterNumber

    /** The length in milliseconds. */
    fun durationMs(): Long? = durationMs

    /** Checks the required fields and the nested objects. */
    fun validate() {
        id()
        name()
        uri()
    }
}
