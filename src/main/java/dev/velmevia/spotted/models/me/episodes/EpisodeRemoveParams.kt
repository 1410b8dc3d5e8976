package dev.velmevia.spotted.models.me.episodes

import dev.velmevia.spotted.core.JsonValue

/** Removes episodes from the current user's library. */
class EpisodeRemoveParams
private constructor(
    private val ids: List<String>?,
) {

    /** The episode ids. */
    fun ids(): List<String>? = ids

    internal fun _body(): Map<String, JsonValue> = buildMap {
        ids?.let { put("ids", JsonValue.from(it)) }
    }

    /** Returns a builder holding these params. */
    fun toBuilder(): Builder = Builder().from(this)

    companion object {

        /** Params that set nothing. */
        fun none(): EpisodeRemoveParams = builder().build()

        /** Returns a new [Builder]. */
        fun builder(): Builder = Builder()
    }

    /** A builder for [EpisodeRemoveParams]. */
    class Builder internal constructor() {

        private var ids: List<String>? = null

        internal fun from(params: EpisodeRemoveParams) = apply {
            ids = params.ids
        }

        /** The episode ids. */
        fun ids(ids: List<String>?) = apply { this.ids = ids }

        /** Builds the [EpisodeRemoveParams]. */
        fun build(): EpisodeRemoveParams =
            EpisodeRemoveParams(
                ids,
            )
    }
}
