package dev.velmevia.spotted.models.playlists

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import dev.velmevia.spotted.core.getRequired
import dev.velmevia.spotted.models.ExternalUrlObject
import dev.velmevia.spotted.models.FollowersObject
import dev.velmevia.spotted.models.ImageObject
import dev.velmevia.spotted.models.PlaylistTrackObject
import dev.velmevia.spotted.models.PlaylistUserObject

/** A playlist with its owner, images and first page of tracks. */
class PlaylistRetrieveResponse
@JsonCreator
private constructor(
    @param:JsonProperty("id") private val id: String?,
    @param:JsonProperty("name") private val name: String?,
    @param:JsonProperty("uri") private val uri: String?,
    @param:JsonProperty("description") private val description: String?,
    @param:JsonProperty("public") private val public: Boolean?,
    @param:JsonProperty("collaborative") private val collaborative: Boolean?,
    @param:JsonProperty("snapshot_id") private val snapshotId: String?,
    @param:JsonProperty("owner") private val owner: Owner?,
    @param:JsonProperty("followers") private val followers: FollowersObject?,
    @JsonProperty("images") images: List<ImageObject>?,
    @param:JsonProperty("external_urls") private val externalUrls: ExternalUrlObject?,
    @param:JsonProperty("tracks") private val tracks: Tracks?,
) {

    private val images = images?.let(ToImmutableImages)

    /** The object's id. */
    fun id(): String = id.getRequired("id")

    /** The object's name. */
    fun name(): String = name.getRequired("name")

    /** The object's URI. */
    fun uri(): String = uri.getRequired("uri")

    /** Its description. */
    fun description(): String? = description

    /** Whether it is public. */
    fun public(): Boolean? = public

    /** Whether others may change it. */
    fun collaborative(): Boolean? = collaborative

    /** The version of the playlist. */
    fun snapshotId(): String? = snapshotId

    /** The user who owns it. */
    fun owner(): Owner? = owner

    /** Information about its followers. */
    fun followers(): FollowersObject? = followers

    /** Images of the object in several sizes. */
    fun images(): List<ImageObject>? = images

    /** Known external URLs of the object. */
    fun externalUrls(): ExternalUrlObject? = externalUrls

    /** The first page of the playlist's tracks. */
    fun tracks(): Tracks? = tracks

    /** Checks the required fields and the nested objects. */
    fun validate() {
        id()
        name()
        uri()
        owner?.let(ValidateOwner)
        followers?.let(ValidateFollowers)
        images?.let(ValidateImages)
        externalUrls?.let(ValidateExternalUrl)
        tracks?.let(ValidateTracksEntry)
    }

    /** The user who owns the playlist. */
    class Owner
    @JsonCreator
    private constructor(
        @param:JsonProperty("id") private val id: String?,
        @param:JsonProperty("display_name") private val displayName: String?,
        @param:JsonProperty("uri") private val uri: String?,
        @param:JsonProperty("type") private val type: PlaylistUserObject.Type?,
        @param:JsonProperty("external_urls") private val externalUrls: ExternalUrlObject?,
    ) {

        /** The object's id. */
        fun id(): String = id.getRequired("id")

        /** The name shown for the user. */
        fun displayName(): String? = displayName

        /** The object's URI. */
        fun uri(): String? = uri

        /** The object type. */
        fun type(): PlaylistUserObject.Type? = type

        /** Known external URLs of the object. */
        fun externalUrls(): ExternalUrlObject? = externalUrls

        /** Checks the required fields and the nested objects. */
        fun validate() {
            id()
            type?.let(ValidateOwnerType)
            externalUrls?.let(ValidateOwnerUrl)
        }
    }

    /** A page of the playlist's tracks. */
    class Tracks
    @JsonCreator
    private constructor(
        @JsonProperty("items") items: List<PlaylistTrackObject>?,
        @param:JsonProperty("limit") private val limit: Long?,
        @param:JsonProperty("next") private val next: String?,
        @param:JsonProperty("offset") private val offset: Long?,
        @param:JsonProperty("total") private val total: Long?,
    ) {

        private val items = items?.let(ToImmutableTracks)

        /** The items of this page. */
        fun items(): List<PlaylistTrackObject> = items.getRequired("items")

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
            items().let(ValidateTracks)
        }
    }
}
