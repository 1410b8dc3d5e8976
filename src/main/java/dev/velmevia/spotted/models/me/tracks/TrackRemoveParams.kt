package dev.velmevia.spotted.models.me.tracks

import dev.velmevia.spotted.core.JsonValue

/** Removes tracks from the current user's library. */
class TrackRemoveParams
private constructor(
    private val ids: List<String>?,
) {

    /** The track ids. */
    fun ids(): List<String>? = ids

    internal fun _body(): Map<String, JsonValue> = buildMap {
        ids?.let { put("ids", JsonValue.from(it)) }
    }

    /** Returns a builder holding these params. */
    fun toBuilder(): Builder = Builder().from(this)

    companion object {

        /** Params that set nothing. */
        fun none(): TrackRemoveParams = builder().build()

        /** Returns a new [Builder]. */
        fun builder(): Builder = Builder()
    }

    /** A builder for [TrackRemoveParams]. */
    class Builder internal constructor() {

        private var ids: List<String>? = null

        internal fun from(params: TrackRemoveParams) = apply {
            ids = params.ids
        }

        /** The track ids. */
        fun ids(ids: List<String>?) = apply { this.ids = ids }

        /** Builds the [TrackRemoveParams]. */
        fun build(): TrackRemoveParams =
            TrackRemoveParams(
                ids,
            )
    }
}
