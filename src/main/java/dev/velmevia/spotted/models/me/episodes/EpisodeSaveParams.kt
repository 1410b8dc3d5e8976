package dev.velmevia.spotted.models.me.episodes

import dev.velmevia.spotted.core.JsonValue

/** Saves episodes to the current user's library. */
class EpisodeSaveParams
private constructor(
    private val ids: List<String>?,
) {

    /** The episode ids. */
    fun ids(): List<String> = ids!!

    internal fun _body(): Map<String, JsonValue> = buildMap {
        ids?.let { put("ids", JsonValue.from(it)) }
    }

    /** Returns a builder holding these params. */
    fun toBuilder(): Builder = Builder().from(this)

    companion object {

        /** Returns a new [Builder]. */
        fun builder(): Builder = Builder()
    }

    /** A builder for [EpisodeSaveParams]. */
    class Builder internal constructor() {

        private var ids: List<String>? = null

        internal fun from(params: EpisodeSaveParams) = apply {
            ids = params.ids
        }

        /** The episode ids. */
        fun ids(ids: List<String>) = apply { this.ids = ids }

        /** Builds the [EpisodeSaveParams]; fails when a required field is missing. */
        fun build(): EpisodeSaveParams =
            EpisodeSaveParams(
                checkNotNull(ids) { "`ids` is required but was not set" },
            )
    }
}
