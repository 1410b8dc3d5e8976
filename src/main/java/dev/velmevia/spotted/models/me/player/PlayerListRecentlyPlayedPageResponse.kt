package dev.velmevia.spotted.models.me.player

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import dev.velmevia.spotted.core.getRequired
import dev.velmevia.spotted.core.toImmutable
import dev.velmevia.spotted.models.TrackObject

/** A cursor page of recently played tracks. */
class PlayerListRecentlyPlayedPageResponse
@JsonCreator
private constructor(
    @JsonProperty("items") items: List<Item>?,
    @param:JsonProperty("next") private val next: String?,
    @param:JsonProperty("cursors") private val cursors: Cursors?,
    @param:JsonProperty("limit") private val limit: Long?,
) {

    private val items = items?.toImmutable()

    /** The items of this page. */
    fun items(): List<Item> = items.getRequired("items")

    /** The URL of the next page, or null when there is none. */
    fun next(): String? = next

    /** The cursors to other pages. */
    fun cursors(): Cursors? = cursors

    /** The most items a page holds. */
    fun limit(): Long? = limit

    /** Checks the required fields and the nested objects. */
    fun validate() {
        items().forEach { it.validate() }
        cursors?.validate()
    }

    /** A track the user played. */
    class Item
    @JsonCreator
    private constructor(
        @param:JsonProperty("track") private val track: TrackObject?,
        @param:JsonProperty("played_at") private val playedAt: String?,
        @param:JsonProperty("context") private val context: PlayerGetStateResponse.Context?,
    ) {

        /** The track played. */
        fun track(): TrackObject = track.getRequired("track")

        /** When the track was played. */
        fun playedAt(): String = playedAt.getRequired("played_at")

        /** The context it plays from. */
        fun context(): PlayerGetStateResponse.Context? = context

        /** Checks the required fields and the nested objects. */
        fun validate() {
            track().validate()
            playedAt()
            context?.validate()
        }
    }

    /** The cursors to other pages. */
    class Cursors
    @JsonCreator
    private constructor(
        @param:JsonProperty("after") private val after: String?,
        @param:JsonProperty("before") private val before: String?,
    ) {

        /** The cursor to newer items. */
        fun after(): String? = after

        /** The cursor to older items. */
        fun before(): String? = before

        /** Checks the required fields and the nested objects. */
        fun validate() {
        }
    }
}
