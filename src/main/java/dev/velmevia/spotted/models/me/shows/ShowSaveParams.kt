package dev.velmevia.spotted.models.me.shows

import dev.velmevia.spotted.core.JsonValue

/** Saves shows to the current user's library. */
class ShowSaveParams
private constructor(
    private val ids: List<String>?,
) {

    /** The show ids. */
    fun ids(): List<String>? = ids

    internal fun _body(): Map<String, JsonValue> = buildMap {
        ids?.let { put("ids", JsonValue.from(it)) }
    }

    /** Returns a builder holding these params. */
    fun toBuilder(): Builder = Builder().from(this)

    companion object {

        /** Params that set nothing. */
        fun none(): ShowSaveParams = builder().build()

        /** Returns a new [Builder]. */
        fun builder(): Builder = Builder()
    }

    /** A builder for [ShowSaveParams]. */
    class Builder internal constructor() {

        private var ids: List<String>? = null

        internal fun from(params: ShowSaveParams) = apply {
            ids = params.ids
        }

        /** The show ids. */
        fun ids(ids: List<String>?) = apply { this.ids = ids }

        /** Builds the [ShowSaveParams]. */
        fun build(): ShowSaveParams =
            ShowSaveParams(
                ids,
            )
    }
}
