package dev.velmevia.spotted.models.me.albums

import dev.velmevia.spotted.core.JsonValue

/** Saves albums to the current user's library. */
class AlbumSaveParams
private constructor(
    private val ids: List<String>?,
) {

    /** The album ids. */
    fun ids(): List<String>? = ids

    internal fun _body(): Map<String, JsonValue> = buildMap {
        ids?.let { put("ids", JsonValue.from(it)) }
    }

    /** Returns a builder holding these params. */
    fun toBuilder(): Builder = Builder().from(this)

    companion object {

        /** Params that set nothing. */
        fun none(): AlbumSaveParams = builder().build()

        /** Returns a new [Builder]. */
        fun builder(): Builder = Builder()
    }

    /** A builder for [AlbumSaveParams]. */
    class Builder internal constructor() {

        private var ids: List<String>? = null

        internal fun from(params: AlbumSaveParams) = apply {
            ids = params.ids
        }

        /** The album ids. */
        fun ids(ids: List<String>?) = apply { this.ids = ids }

        /** Builds the [AlbumSaveParams]. */
        fun build(): AlbumSaveParams =
            AlbumSaveParams(
                ids,
            )
    }
}
