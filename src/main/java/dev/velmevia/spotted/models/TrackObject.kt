package dev.velmevia.spotted.models

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import dev.velmevia.spotted.core.getRequired
import dev.velmevia.spotted.errors.SpottedInvalidDataException
import com.fasterxml.jackson.annotation.JsonValue as JacksonValue

/** A track with its album, artists and markets. */
class TrackObject
@JsonCreator
private constructor(
    @param:JsonProperty("id") private val id: String?,
    @param:JsonProperty("name") private val name: String?,
    @param:JsonProperty("uri") private val uri: String?,
    @param:JsonProperty("duration_ms") private val durationMs: Long?,
    @param:JsonProperty("type") private val type: Type?,
    @param:JsonProperty("album") private val album: Album?,
    @JsonProperty("artists") artists: List<SimplifiedArtistObject>?,
    @JsonProperty("available_markets") availableMarkets: List<String>?,
    @param:JsonProperty("external_ids") private val externalIds: ExternalIdObject?,
    @param:JsonProperty("external_urls") private val externalUrls: ExternalUrlObject?,
    @param:JsonProperty("linked_from") private val linkedFrom: LinkedTrackObject?,
    @param:JsonProperty("restrictions") private val restrictions: TrackRestrictionObject?,
) {

    private val artists = artists?.let(BuilderBuildArtistsImmutable)
    private val availableMarkets = availableMarkets?.let(BuilderBuildMarketsImmutable)

    /** The track's id. */
    fun id(): String = id.getRequired("id")

    /** The track's name. */
    fun name(): String = name.getRequired("name")

    /** The track's URI. */
    fun uri(): String = uri.getRequired("uri")

    /** The track's length in milliseconds. */
    fun durationMs(): Long = durationMs.getRequired("duration_ms")

    /** The object type: `track`. */
    fun type(): Type? = type

    /** The album the track appears on. */
    fun album(): Album? = album

    /** The artists who performed the track. */
    fun artists(): List<SimplifiedArtistObject>? = artists

    /** The markets the track can be played in. */
    fun availableMarkets(): List<String>? = availableMarkets

    /** Known external ids of the track. */
    fun externalIds(): ExternalIdObject? = externalIds

    /** Known external URLs of the track. */
    fun externalUrls(): ExternalUrlObject? = externalUrls

    /** The track that was asked for, where another one was relinked in its place. */
    fun linkedFrom(): LinkedTrackObject? = linkedFrom

    /** Why the track can't be played, where it can't. */
    fun restrictions(): TrackRestrictionObject? = restrictions

    /** Checks the required fields and the nested objects. */
    fun validate() {
        id()
        name()
        uri()
        durationMs()
        type?.let(TrackValidateType)
        album?.let(TrackValidateAlbum)
        artists?.let(TrackValidateArtists)
        externalIds?.let(TrackValidateExternalId)
        externalUrls?.let(TrackValidateExternalUrl)
        linkedFrom?.let(TrackValidateLinkedTrack)
        restrictions?.let(TrackValidateRestriction)
    }

    /** The object type of a track. */
    class Type
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    private constructor(private val value: String) {

        /** The raw JSON value. */
        @JacksonValue fun value(): String = value

        /** Throws when the value is not a known type. */
        fun validate() {
            if (this != TRACK) throw SpottedInvalidDataException("Unknown TrackObject.Type: $value")
        }

        override fun equals(other: Any?): Boolean = other is Type && other.value == value

        override fun hashCode(): Int = value.hashCode()

        override fun toString(): String = value

        companion object {

            /** `track` */
            val TRACK = Type("track")
        }
    }

    /** The album a track appears on. */
    class Album
    @JsonCreator
    private constructor(
        @param:JsonProperty("id") private val id: String?,
        @param:JsonProperty("name") private val name: String?,
        @param:JsonProperty("uri") private val uri: String?,
        @JsonProperty("artists") artists: List<SimplifiedArtistObject>?,
        @JsonProperty("available_markets") availableMarkets: List<String>?,
        @JsonProperty("images") images: List<ImageObject>?,
        @param:JsonProperty("release_date") private val releaseDate: String?,
        @param:JsonProperty("restrictions") private val restrictions: AlbumRestrictionObject?,
    ) {

        private val artists = artists?.let(AlbumBuilderBuildArtistsImmutable)
        private val availableMarkets = availableMarkets?.let(AlbumBuilderBuildMarketsImmutable)
        private val images = images?.let(AlbumBuilderBuildImagesImmutable)

        /** The album's id. */
        fun id(): String = id.getRequired("id")

        /** The album's name. */
        fun name(): String = name.getRequired("name")

        /** The album's URI. */
        fun uri(): String = uri.getRequired("uri")

        /** The album's artists. */
        fun artists(): List<SimplifiedArtistObject>? = artists

        /** The markets the album can be played in. */
        fun availableMarkets(): List<String>? = availableMarkets

        /** The album's cover art in several sizes. */
        fun images(): List<ImageObject>? = images

        /** The date the album was first released. */
        fun releaseDate(): String? = releaseDate

        /** Why the album can't be played, where it can't. */
        fun restrictions(): AlbumRestrictionObject? = restrictions

        /** Checks the required fields and the nested objects. */
        fun validate() {
            id()
            name()
            uri()
            artists?.forEach { it.validate() }
            images?.forEach { it.validate() }
            restrictions?.let(AlbumValidateRestrictionCheck)
        }
    }
}
