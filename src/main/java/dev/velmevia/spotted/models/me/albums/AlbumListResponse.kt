package dev.velmevia.spotted.models.me.albums

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import dev.velmevia.spotted.core.getRequired
import dev.velmevia.spotted.models.CopyrightObject
import dev.velmevia.spotted.models.ImageObject
import dev.velmevia.spotted.models.SimplifiedArtistObject
import dev.velmevia.spotted.models.SimplifiedTrackObject

/** A saved album with when it was saved. */
class AlbumListResponse
@JsonCreator
private constructor(
    @param:JsonProperty("added_at") private val addedAt: String?,
    @param:JsonProperty("album") private val album: Album?,
) {

    /** When the album was saved. */
    fun addedAt(): String = addedAt.getRequired("added_at")

    /** The saved album. */
    fun album(): Album = album.getRequired("album")

    /** Checks the required fields and the nested objects. */
    fun validate() {
        addedAt()
        album().validate()
    }

    /** A saved album. */
    class Album
    @JsonCreator
    private constructor(
        @param:JsonProperty("id") private val id: String?,
        @param:JsonProperty("name") private val name: String?,
        @param:JsonProperty("uri") private val uri: String?,
        @param:JsonProperty("album_type") private val albumType: String?,
        @JsonProperty("artists") artists: List<SimplifiedArtistObject>?,
        @JsonProperty("available_markets") availableMarkets: List<String>?,
        @JsonProperty("copyrights") copyrights: List<CopyrightObject>?,
        @JsonProperty("genres") genres: List<String>?,
        @JsonProperty("images") images: List<ImageObject>?,
        @param:JsonProperty("label") private val label: String?,
        @param:JsonProperty("release_date") private val releaseDate: String?,
        @param:JsonProperty("total_tracks") private val totalTracks: Long?,
        @param:JsonProperty("tracks") private val tracks: Tracks?,
    ) {

        private val artists = artists?.let(AlbumBuildArtists)
        private val availableMarkets = availableMarkets?.let(AlbumBuildAvailableMarkets)
        private val copyrights = copyrights?.let(AlbumBuildCopyrights)
        private val genres = genres?.let(AlbumBuildGenres)
        private val images = images?.let(AlbumBuildImages)

        /** The object's id. */
        fun id(): String = id.getRequired("id")

        /** The object's name. */
        fun name(): String = name.getRequired("name")

        /** The object's URI. */
        fun uri(): String = uri.getRequired("uri")

        /** The album's type: album, single or compilation. */
        fun albumType(): String? = albumType

        /** The artists. */
        fun artists(): List<SimplifiedArtistObject>? = artists

        /** The markets it can be played in. */
        fun availableMarkets(): List<String>? = availableMarkets

        /** The album's copyright statements. */
        fun copyrights(): List<CopyrightObject>? = copyrights

        /** The genres. */
        fun genres(): List<String>? = genres

        /** Images of the object in several sizes. */
        fun images(): List<ImageObject>? = images

        /** The album's label. */
        fun label(): String? = label

        /** The date it was first released. */
        fun releaseDate(): String? = releaseDate

        /** The number of tracks on the album. */
        fun totalTracks(): Long? = totalTracks

        /** The album's tracks. */
        fun tracks(): Tracks? = tracks

        /** Checks the required fields and the nested objects. */
        fun validate() {
            id()
            name()
            uri()
            artists?.let(AlbumValidateArtists)
            copyrights?.let(AlbumValidateCopyrights)
            images?.forEach { it.validate() }
            tracks?.validate()
        }

        /** A page of the album's tracks. */
        class Tracks
        @JsonCreator
        private constructor(
            @JsonProperty("items") items: List<SimplifiedTrackObject>?,
            @param:JsonProperty("limit") private val limit: Long?,
            @param:JsonProperty("next") private val next: String?,
            @param:JsonProperty("offset") private val offset: Long?,
            @param:JsonProperty("total") private val total: Long?,
        ) {

            private val items = items?.let(AlbumTracksBuildTracks)

            /** The items of this page. */
            fun items(): List<SimplifiedTrackObject> = items.getRequired("items")

            /** The most items a page holds. */
            fun limit(): Long? = limit

            /** The URL of the next page, or null when there is none. */
            fun next(): String? = next

            /** Where this page starts. */
            fun offset(): Long? = offset

            /** The number of items in all. */
            fun total(): Long? = total

            /** Checks the required fields and the nested objects. */
            fun validate() {
                items().let(AlbumTracksValidate)
            }
        }
    }
}
