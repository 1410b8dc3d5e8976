package dev.velmevia.spotted.models.me.episodes

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import dev.velmevia.spotted.core.getRequired
import dev.velmevia.spotted.models.SimplifiedEpisodeObject

/** A saved episode with when it was saved. */
class EpisodeListResponse
@JsonCreator
private constructor(
    @param:JsonProperty("added_at") private val addedAt: String?,
    @param:JsonProperty("episode") private val episode: SimplifiedEpisodeObject?,
) {

    /** When the episode was saved. */
    fun addedAt(): String = addedAt.getRequired("added_at")

    /** The saved episode. */
    fun episode(): SimplifiedEpisodeObject = episode.getRequired("episode")

    /** Checks the required fields and the nested objects. */
    fun validate() {
        addedAt()
        episode().validate()
    }
}
