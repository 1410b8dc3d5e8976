package dev.velmevia.spotted.models.audioanalysis

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import dev.velmevia.spotted.core.getRequired
import dev.velmevia.spotted.errors.SpottedInvalidDataException
import com.fasterxml.jackson.annotation.JsonValue as JacksonValue

/** The low-level audio analysis of a track. */
class AudioAnalysisRetrieveResponse
@JsonCreator
private constructor(
    @JsonProperty("bars") bars: List<TimeIntervalObject>?,
    @JsonProperty("beats") beats: List<TimeIntervalObject>?,
    @JsonProperty("sections") sections: List<Section>?,
    @JsonProperty("segments") segments: List<Segment>?,
    @JsonProperty("tatums") tatums: List<TimeIntervalObject>?,
) {

    private val bars = bars?.let(BuilderBarsImmutable)
    private val beats = beats?.let(BuilderBeatsImmutable)
    private val sections = sections?.let(BuilderSectionsImmutable)
    private val segments = segments?.let(BuilderSegmentsImmutable)
    private val tatums = tatums?.let(BuilderTatumsImmutable)

    /** The bars of the track. */
    fun bars(): List<TimeIntervalObject>? = bars

    /** The beats of the track. */
    fun beats(): List<TimeIntervalObject>? = beats

    /** The sections of the track. */
    fun sections(): List<Section>? = sections

    /** The segments of the track. */
    fun segments(): List<Segment>? = segments

    /** The tatums of the track. */
    fun tatums(): List<TimeIntervalObject>? = tatums

    /** Checks the required fields and the nested objects. */
    fun validate() {
        bars?.forEach { it.validate() }
        beats?.forEach { it.validate() }
        sections?.forEach { it.validate() }
        segments?.forEach { it.validate() }
        tatums?.forEach { it.validate() }
    }

    /** A section of the track. */
    class Section
    @JsonCreator
    private constructor(
        @param:JsonProperty("start") private val start: Double?,
        @param:JsonProperty("duration") private val duration: Double?,
        @param:JsonProperty("mode") private val mode: Mode?,
    ) {

        /** Where the section starts, in seconds. */
        fun start(): Double = start.getRequired("start")

        /** The section's length in seconds. */
        fun duration(): Double = duration.getRequired("duration")

        /** The section's modality: major (1), minor (0) or none found (-1). */
        fun mode(): Mode? = mode

        /** Checks the required fields and the nested objects. */
        fun validate() {
            start()
            duration()
            mode?.let(SectionModeValidator)
        }

        /** The modality of a section. */
        class Mode
        @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
        private constructor(private val value: Long) {

            /** The raw JSON value. */
            @JacksonValue fun value(): Long = value

            /** Throws when the value is not a known one. */
            fun validate() {
                if (this !in KNOWN) throw SpottedInvalidDataException("Unknown AudioAnalysisRetrieveResponse.Section.Mode: $value")
            }

            override fun equals(other: Any?): Boolean = other is Mode && other.value == value

            override fun hashCode(): Int = value.hashCode()

            override fun toString(): String = value.toString()

            companion object {

                /** `-1` */
                val NO_RESULT = Mode(-1)

                /** `0` */
                val MINOR = Mode(0)

                /** `1` */
                val MAJOR = Mode(1)

                private val KNOWN = setOf(NO_RESULT, MINOR, MAJOR)
            }
        }
    }

    /** A segment of the track. */
    class Segment
    @JsonCreator
    private constructor(
        @param:JsonProperty("start") private val start: Double?,
        @param:JsonProperty("duration") private val duration: Double?,
        @JsonProperty("pitches") pitches: List<Double>?,
        @JsonProperty("timbre") timbre: List<Double>?,
    ) {

        private val pitches = pitches?.let(SegmentBuilderPitchesImmutable)
        private val timbre = timbre?.let(SegmentBuilderTimbreImmutable)

        /** Where the segment starts, in seconds. */
        fun start(): Double = start.getRequired("start")

        /** The segment's length in seconds. */
        fun duration(): Double = duration.getRequired("duration")

        /** The segment's pitch content. */
        fun pitches(): List<Double>? = pitches

        /** The segment's timbre. */
        fun timbre(): List<Double>? = timbre

        /** Checks the required fields and the nested objects. */
        fun validate() {
            start()
            duration()
        }
    }
}
