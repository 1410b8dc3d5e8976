package dev.velmevia.spotted.models

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import dev.velmevia.spotted.core.getRequired
import dev.velmevia.spotted.core.toImmutable

/** An audiobook in brief. */
class AudiobookBase
@JsonCreator
private constructor(
    @param:JsonProperty("id") private val id: String?,
    @param:JsonProperty("name") private val name: String?,
    @param:JsonProperty("uri") private val uri: String?,
    @JsonProperty("authors") authors: List<AuthorObject>?,
    @JsonProperty("narrators") narrators: List<NarratorObject>?,
    @param:JsonProperty("publisher") private val publisher: String?,
    @param:JsonProperty("total_chapters") private val totalChapters: Long?,
    @JsonProperty("images") images: List<ImageObject>?,
) {

    private val authors = authors?.toImmutable()
    private val narrators = narrators?.toImmutable()
    private val images = images?.toImmutable()

    /** The object's id. */
    fun id(): String = id.getRequired("id")

    /** The object's name. */
    fun name(): String = name.getRequired("name")

    /** The object's URI. */
    fun uri(): String = uri.getRequired("uri")

    /** The authors. */
    fun authors(): List<AuthorObject>? = authors

    /** The narrators. */
    fun narrators(): List<NarratorObject>? = narrators

    /** Its publisher. */
    fun publisher(): String? = publisher

    /** The number of chapters. */
    fun totalChapters(): Long? = totalChapters

    /** Images of the object in several sizes. */
    fun images(): List<ImageObject>? = images

    /** Checks the required fields and the nested objects. */
    fun validate() {
        id()
        name()
        uri()
        authors?.forEach { it.validate() }
        narrators?.forEach { it.validate() }
        images?.forEach { it.validate() }
    }
}
