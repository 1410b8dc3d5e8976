package dev.velmevia.spotted.models.search

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import dev.velmevia.spotted.core.getRequired
import dev.velmevia.spotted.core.toImmutable
import dev.velmevia.spotted.models.AlbumRestrictionObject
import dev.velmevia.spotted.models.ArtistObject
import dev.velmevia.spotted.models.AudiobookBase
import dev.velmevia.spotted.models.ImageObject
import dev.velmevia.spotted.models.PagingPlaylistObject
import dev.velmevia.spotted.models.ShowBase
import dev.velmevia.spotted.models.SimplifiedArtistObject
import dev.velmevia.spotted.models.SimplifiedEpisodeObject
import dev.velmevia.spotted.models.TrackObject

/** What a search found, by type. */
class SearchQueryResponse
@JsonCreator
private constructor(
    @param:JsonProperty("albums") private val albums: Albums?,
    @param:JsonProperty("artists") private val artists: Artists?,
    @param:JsonProperty("audiobooks") private val audiobooks: Audiobooks?,
    @param:JsonProperty("episodes") private val episodes: Episodes?,
    @param:JsonProperty("playlists") private val playlists: PagingPlaylistObject?,
    @param:JsonProperty("shows") private val shows: Shows?,
    @param:JsonProperty("tracks") private val tracks: Tracks?,
) {

    /** The albums found. */
    fun albums(): Albums? = albums

    /** The artists found. */
    fun artists(): Artists? = artists

    /** The audiobooks found. */
    fun audiobooks(): Audiobooks? = audiobooks

    /** The episodes found. */
    fun episodes(): Episodes? = episodes

    /** The playlists found. */
    fun playlists(): PagingPlaylistObject? = playlists

    /** The shows found. */
    fun shows(): Shows? = shows

    /** The tracks found. */
    fun tracks(): Tracks? = tracks

    /** Checks the required fields and the nested objects. */
    fun validate() {
        albums?.let(AlbumsValidator)
        artists?.let(ArtistsValidator)
        audiobooks?.let(AudiobooksValidator)
        episodes?.let(EpisodesValidator)
        playlists?.let(PagingPlaylistValidator)
        shows?.let(ShowsValidator)
        tracks?.let(TracksValidator)
    }

    /** The albums found. */
    class Albums
    @JsonCreator
    private constructor(
        @JsonProperty("items") items: MutableList<Item>?,
    ) {

        private val items = items?.toImmutable()

        /** The items of this page. */
        fun items(): List<Item> = items.getRequired("items")

        /** Checks the required fields and the nested objects. */
        fun validate() {
            SearchQueryResponseAlbumsValidateItems(items().toMutableList())
        }

        /** An album in the list. */
        class Item
        @JsonCreator
        private constructor(
            @param:JsonProperty("id") private val id: String?,
            @param:JsonProperty("name") private val name: String?,
            @param:JsonProperty("uri") private val uri: String?,
            @JsonProperty("artists") artists: List<SimplifiedArtistObject>?,
            @JsonProperty("available_markets") availableMarkets: List<String>?,
            @JsonProperty("images") images: List<ImageObject>?,
            @param:JsonProperty("restrictions") private val restrictions: AlbumRestrictionObject?,
        ) {

            private val artists = artists?.toImmutable()
            private val availableMarkets = availableMarkets?.toImmutable()
            private val images = images?.toImmutable()

            /** The object's id. */
            fun id(): String = id.getRequired("id")

            /** The object's name. */
            fun name(): String = name.getRequired("name")

            /** The object's URI. */
            fun uri(): String = uri.getRequired("uri")

            /** The artists. */
            fun artists(): List<SimplifiedArtistObject>? = artists

            /** The markets it can be played in. */
            fun availableMarkets(): List<String>? = availableMarkets

            /** Images of the object in several sizes. */
            fun images(): List<ImageObject>? = images

            /** Why it can't be played, where it can't. */
            fun restrictions(): AlbumRestrictionObject? = restrictions

            /** Checks the required fields and the nested objects. */
            fun validate() {
                id()
                name()
                uri()
                artists?.forEach { it.validate() }
                images?.forEach { it.validate() }
                restrictions?.let(SearchQueryResponseAlbumsItemValidateRestrictions)
            }
        }
    }

    /** The artists found. */
    class Artists
    @JsonCreator
    private constructor(
        @JsonProperty("items") items: MutableList<ArtistObject>?,
    ) {

        private val items = items?.toImmutable()

        /** The items of this page. */
        fun items(): List<ArtistObject> = items.getRequired("items")

        /** Checks the required fields and the nested objects. */
        fun validate() {
            SearchQueryResponseArtistsValidateItems(items().toMutableList())
        }
    }

    /** The audiobooks found. */
    class Audiobooks
    @JsonCreator
    private constructor(
        @JsonProperty("items") items: List<AudiobookBase>?,
    ) {

        private val items = items?.toImmutable()

        /** The items of this page. */
        fun items(): List<AudiobookBase> = items.getRequired("items")

        /** Checks the required fields and the nested objects. */
        fun validate() {
            items().let(AudiobookListValidator)
        }
    }

    /** The episodes found. */
    class Episodes
    @JsonCreator
    private constructor(
        @JsonProperty("items") items: List<SimplifiedEpisodeObject>?,
    ) {

        private val items = items?.let(EpisodeListToImmutable)

        /** The items of this page. */
        fun items(): List<SimplifiedEpisodeObject> = items.getRequired("items")

        /** Checks the required fields and the nested objects. */
        fun validate() {
            items().let(EpisodeListValidator)
        }
    }

    /** The shows found. */
    class Shows
    @JsonCreator
    private constructor(
        @JsonProperty("items") items: List<ShowBase>?,
    ) {

        private val items = items?.let(ShowListToImmutable)

        /** The items of this page. */
        fun items(): List<ShowBase> = items.getRequired("items")

        /** Checks the required fields and the nested objects. */
        fun validate() {
            items().let(ShowListValidator)
        }
    }

    /** The tracks found. */
    class Tracks
    @JsonCreator
    private constructor(
        @JsonProperty("items") items: List<TrackObject>?,
    ) {

        private val items = items?.let(TrackListToImmutable)

        /** The items of this page. */
        fun items(): List<TrackObject> = items.getRequired("items")

        /** Checks the required fields and the nested objects. */
        fun validate() {
            items().let(TrackListValidator)
        }
    }
}
