package dev.velmevia.spotted.models.me.following

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import dev.velmevia.spotted.core.getRequired
import dev.velmevia.spotted.core.toImmutable
import dev.velmevia.spotted.models.ArtistObject

/** The artists the current user follows. */
class FollowingBulkRetrieveResponse
@JsonCreator
private constructor(
    @param:JsonProperty("artists") private val artists: Artists?,
) {

    /** A cursor page of followed artists. */
    fun artists(): Artists = artists.getRequired("artists")

    /** Checks the required fields and the nested objects. */
    fun validate() {
        artists().validate()
    }

    /** A cursor page of followed artists. */
    class Artists
    @JsonCreator
    private constructor(
        @JsonProperty("items") items: List<ArtistObject>?,
        @param:JsonProperty("next") private val next: String?,
        @param:JsonProperty("cursors") private val cursors: Cursors?,
        @param:JsonProperty("limit") private val limit: Long?,
        @param:JsonProperty("total") private val total: Long?,
    ) {

        private val items = items?.toImmutable()

        /** The items of this page. */
        fun items(): List<ArtistObject> = items.getRequired("items")

        /** The URL of the next page, or null when there is none. */
        fun next(): String? = next

        /** The cursors to other pages. */
        fun cursors(): Cursors? = cursors

        /** The most items a page holds. */
        fun limit(): Long? = limit

        /** The number of items in all. */
        fun total(): Long? = total

        /** Checks the required fields and the nested objects. */
        fun validate() {
            items().forEach { it.validate() }
            cursors?.validate()
        }

        /** The cursors to other pages. */
        class Cursors
        @JsonCreator
        private constructor(
            @param:JsonProperty("after") private val after: String?,
        ) {

            /** The id of the last artist of this page. */
            fun after(): String? = after

            /** Checks the required fields and the nested objects. */
            fun validate() {
            }
        }
    }
}
