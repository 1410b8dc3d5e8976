package dev.velmevia.spotted.models.me.audiobooks

import dev.velmevia.spotted.core.JsonValue

/** Removes audiobooks from the current user's library. */
class AudiobookRemoveParams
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

    /** A builder for [AudiobookRemoveParams]. */
    class Builder internal constructor() {

        private var ids: List<String>? = null

        internal fun from(params: AudiobookRemoveParams) = apply {
            ids = params.ids
        }

        /** The audiobook ids. */
        fun ids(ids: List<String>) = apply { this.ids = ids }

        /** Builds the [AudiobookRemoveParams]; fails when a required field is missing. */
        fun build(): AudiobookRemoveParams =
            AudiobookRemoveParams(
                checkNotNull(ids) { "`ids` is required but was not set" },
            )
    }
}
