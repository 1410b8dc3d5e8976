package dev.velmevia.spotted.models.browse

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import dev.velmevia.spotted.core.getRequired
import dev.velmevia.spotted.models.AlbumRestrictionObject
import dev.velmevia.spotted.models.ImageObject
import dev.velmevia.spotted.models.SimplifiedArtistObject

/** New album releases. */
class BrowseGetNewReleasesResponse
@JsonCreator
private constructor(
    @param:JsonProperty("albums") private val albums: Albums?,
) {

    /** A page of albums. */
    fun albums(): Albums = albums.getRequired("albums")

    /** Checks the required fields and the nested objects. */
    fun validate() {
        albums().validate()
    }

    /** A page of albums. */
    class Albums
    @JsonCreator
    private constructor(
        @JsonProperty("items") items: List<Item>?,
    ) {

        private val items = items?.let(AlbumsBuildItemsImmutable)

        /** The items of this page. */
        fun items(): List<Item> = items.getRequired("items")

        /** Checks the required fields and the nested objects. */
        fun validate() {
            items().let(AlbumsValidateItems)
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

            private val artists = artists?.let(AlbumItemBuildArtistsImmutable)
            private val availableMarkets = availableMarkets?.let(AlbumItemBuildAvailableMarketsImmutable)
            private val images = images?.let(AlbumItemBuildImagesImmutable)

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
                restrictions?.let(AlbumRestrictionValidate)
            }
        }
    }
}
