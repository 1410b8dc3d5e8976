package dev.velmevia.spotted.models.me.audiobooks

import dev.velmevia.spotted.core.JsonValue

/** Saves audiobooks to the current user's library. */
class AudiobookSaveParams
private constructor(
    private val ids: List<String>?,
) {

    /** The audiobook ids. */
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

    /** A builder for [AudiobookSaveParams]. */
    class Builder internal constructor() {

        private var ids: List<String>? = null

        internal fun from(params: AudiobookSaveParams) = apply {
            ids = params.ids
        }

        /** The audiobook ids. */
        fun ids(ids: List<String>) = apply { this.ids = ids }

        /** Builds the [AudiobookSaveParams]; fails when a required field is missing. */
        fun build(): AudiobookSaveParams =
            AudiobookSaveParams(
                checkNotNull(ids) { "`ids` is required but was not set" },
            )
    }
}
