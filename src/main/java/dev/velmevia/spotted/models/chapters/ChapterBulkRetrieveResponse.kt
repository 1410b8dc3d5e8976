package dev.velmevia.spotted.models.chapters

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import dev.velmevia.spotted.core.getRequired
import dev.velmevia.spotted.models.ChapterRestrictionObject
import dev.velmevia.spotted.models.ImageObject
import dev.velmevia.spotted.models.ResumePointObject

/** Several chapters. */
class ChapterBulkRetrieveResponse
@JsonCreator
private constructor(
    @JsonProperty("chapters") chapters: List<Chapter>?,
) {

    private val chapters = chapters?.let(ChaptersToImmutable)

    /** The chapters. */
    fun chapters(): List<Chapter> = chapters.getRequired("chapters")

    /** Checks the required fields and the nested objects. */
    fun validate() {
        chapters().forEach { it.validate() }
    }

    /** A chapter of an audiobook. */
    class Chapter
    @JsonCreator
    private constructor(
        @param:JsonProperty("id") private val id: String?,
        @param:JsonProperty("name") private val name: String?,
        @param:JsonProperty("uri") private val uri: String?,
        @JsonProperty("available_markets") availableMarkets: List<String>?,
        @JsonProperty("languages") languages: List<String>?,
        @JsonProperty("images") images: List<ImageObject>?,
        @param:JsonProperty("restrictions") private val restrictions: ChapterRestrictionObject?,
        @param:JsonProperty("resume_point") private val resumePoint: ResumePointObject?,
    ) {

        private val availableMarkets = availableMarkets?.let(AvailableMarketsToImmutable)
        private val languages = languages?.let(LanguagesToImmutable)
        private val images = images?.let(ImagesToImmutable)

        /** The object's id. */
        fun id(): String = id.getRequired("id")

        /** The object's name. */
        fun name(): String = name.getRequired("name")

        /** The object's URI. */
        fun uri(): String = uri.getRequired("uri")

        /** The markets it can be played in. */
        fun availableMarkets(): List<String>? = availableMarkets

        /** The languages used in the chapter. */
        fun languages(): List<String>? = languages

        /** Images of the object in several sizes. */
        fun images(): List<ImageObject>? = images

        /** Why it can't be played, where it can't. */
        fun restrictions(): ChapterRestrictionObject? = restrictions

        /** Where the user stopped listening. */
        fun resumePoint(): ResumePointObject? = resumePoint

        /** Checks the required fields and the nested objects. */
        fun validate() {
            id()
            name()
            uri()
            images?.forEach { it.validate() }
            restrictions?.let(ValidateChapterRestriction)
            resumePoint?.let(ValidateResumePoint)
        }
    }
}
