package dev.velmevia.spotted.models.me.tracks

import dev.velmevia.spotted.core.JsonValue

/** Saves tracks to the current user's library. */
class TrackSaveParams
private constructor(
    private val ids: List<String>?,
) {

    /** The track ids. */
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

    /** A builder for [TrackSaveParams]. */
    class Builder internal constructor() {

        private var ids: List<String>? = null

        internal fun from(params: TrackSaveParams) = apply {
            ids = params.ids
        }

        /** The track ids. */
        fun ids(ids: List<String>) = apply { this.ids = ids }

        /** Builds the [TrackSaveParams]; fails when a required field is missing. */
        fun build(): TrackSaveParams =
            TrackSaveParams(
                checkNotNull(ids) { "`ids` is required but was not set" },
            )
    }
}
