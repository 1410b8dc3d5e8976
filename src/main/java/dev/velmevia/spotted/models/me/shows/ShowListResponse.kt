package dev.velmevia.spotted.models.me.shows

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import dev.velmevia.spotted.core.getRequired
import dev.velmevia.spotted.models.ShowBase

/** A saved show with when it was saved. */
class ShowListResponse
@JsonCreator
private constructor(
    @param:JsonProperty("added_at") private val addedAt: String?,
    @param:JsonProperty("show") private val show: ShowBase?,
) {

    /** When the show was saved. */
    fun addedAt(): String = addedAt.getRequired("added_at")

    /** The saved show. */
    fun show(): ShowBase = show.getRequired("show")

    /** Checks the required fields and the nested objects. */
    fun validate() {
        addedAt()
        show().validate()
    }
}
