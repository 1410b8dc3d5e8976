package dev.velmevia.spotted.models.me.episodes

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import dev.velmevia.spotted.core.getRequired
import dev.velmevia.spotted.core.toImmutable

/** A page of the current user's saved episodes. */
class EpisodeListPageResponse
@JsonCreator
private constructor(
    @JsonProperty("items") items: List<EpisodeListResponse>?,
    @param:JsonProperty("limit") private val limit: Long?,
    @param:JsonProperty("next") private val next: String?,
    @param:JsonProperty("offset") private val offset: Long?,
    @param:JsonProperty("total") private val total: Long?,
) {

    private val items = items?.toImmutable()

    /** The items of this page. */
    fun items(): List<EpisodeListResponse> = items.getRequired("items")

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
        items().forEach { it.validate() }
    }
}
