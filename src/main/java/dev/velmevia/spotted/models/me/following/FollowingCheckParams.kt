package dev.velmevia.spotted.models.me.following

/** Checks whether the current user follows artists or users. */
class FollowingCheckParams
private constructor(
    private val type: String?,
    private val ids: String?,
) {

    /** The id type: artist or user. */
    fun type(): String = type!!

    /** A comma-separated list of artist or user ids. */
    fun ids(): String = ids!!

    internal fun _queryParams(): Map<String, String> = buildMap {
        type?.let { put("type", it.toString()) }
        ids?.let { put("ids", it.toString()) }
    }

    /** Returns a builder holding these params. */
    fun toBuilder(): Builder = Builder().from(this)

    companion object {

        /** Returns a new [Builder]. */
        fun builder(): Builder = Builder()
    }

    /** A builder for [FollowingCheckParams]. */
    class Builder internal constructor() {

        private var type: String? = null

        private var ids: String? = null

        internal fun from(params: FollowingCheckParams) = apply {
            type = params.type
            ids = params.ids
        }

        /** The id type: artist or user. */
        fun type(type: String) = apply { this.type = type }

        /** A comma-separated list of artist or user ids. */
        fun ids(ids: String) = apply { this.ids = ids }

        /** Builds the [FollowingCheckParams]; fails when a required field is missing. */
        fun build(): FollowingCheckParams =
            FollowingCheckParams(
                checkNotNull(type) { "`type` is required but was not set" },
                checkNotNull(ids) { "`ids` is required but was not set" },
            )
    }
}
