package dev.velmevia.spotted.models.me.shows

import dev.velmevia.spotted.core.JsonValue

/** Removes shows from the current user's library. */
class ShowRemoveParams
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
        fun none(): ShowRemoveParams = builder().build()

        /** Returns a new [Builder]. */
        fun builder(): Builder = Builder()
    }

    /** A builder for [ShowRemoveParams]. */
    class Builder internal constructor() {

        private var ids: List<String>? = null

        internal fun from(params: ShowRemoveParams) = apply {
            ids = params.ids
        }

        /** The show ids. */
        fun ids(ids: List<String>?) = apply { this.ids = ids }

        /** Builds the [ShowRemoveParams]. */
        fun build(): ShowRemoveParams =
            ShowRemoveParams(
                ids,
            )
    }
}
