package dev.velmevia.spotted.models.me.following

import dev.velmevia.spotted.core.JsonValue

/** Follows artists or users. */
class FollowingFollowParams
private constructor(
    private val type: String?,
    private val ids: List<String>?,
) {

    /** The id type: artist or user. */
    fun type(): String = type!!

    /** The artist or user ids. */
    fun ids(): List<String> = ids!!

    internal fun _queryParams(): Map<String, String> = buildMap {
        type?.let { put("type", it.toString()) }
    }

    internal fun _body(): Map<String, JsonValue> = buildMap {
        ids?.let { put("ids", JsonValue.from(it)) }
    }

    /** Returns a builder holding these params. */
    fun toBuilder(): Builder = Builder().from(this)

    companion object {

        /** Returns a new [Builder]. */
        fun builder(): Builder = Builder()
    }

    /** A builder for [FollowingFollowParams]. */
    class Builder internal constructor() {

        private var type: String? = null

        private var ids: List<String>? = null

        internal fun from(params: FollowingFollowParams) = apply {
            type = params.type
            ids = params.ids
        }

        /** The id type: artist or user. */
        fun type(type: String) = apply { this.type = type }

        /** The artist or user ids. */
        fun ids(ids: List<String>) = apply { this.ids = ids }

        /** Builds the [FollowingFollowParams]; fails when a required field is missing. */
        fun build(): FollowingFollowParams =
            FollowingFollowParams(
                checkNotNull(type) { "`type` is required but was not set" },
                checkNotNull(ids) { "`ids` is required but was not set" },
            )
    }
}
