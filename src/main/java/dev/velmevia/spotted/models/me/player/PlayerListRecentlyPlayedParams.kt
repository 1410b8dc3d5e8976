package dev.velmevia.spotted.models.me.player

/** Lists recently played tracks. */
class PlayerListRecentlyPlayedParams
private constructor(
    private val limit: Long?,
    private val after: Long?,
    private val before: Long?,
) {

    /** The most items to return, from 1 to 50. */
    fun limit(): Long? = limit

    /** Only items played after this time, in milliseconds since the epoch. */
    fun after(): Long? = after

    /** Only items played before this time, in milliseconds since the epoch. */
    fun before(): Long? = before

    internal fun _queryParams(): Map<String, String> = buildMap {
        limit?.let { put("limit", it.toString()) }
        after?.let { put("after", it.toString()) }
        before?.let { put("before", it.toString()) }
    }

    /** Returns a builder holding these params. */
    fun toBuilder(): Builder = Builder().from(this)

    companion object {

        /** Params that set nothing. */
        fun none(): PlayerListRecentlyPlayedParams = builder().build()

        /** Returns a new [Builder]. */
        fun builder(): Builder = Builder()
    }

    /** A builder for [PlayerListRecentlyPlayedParams]. */
    class Builder internal constructor() {

        private var limit: Long? = null

        private var after: Long? = null

        private var before: Long? = null

        internal fun from(params: PlayerListRecentlyPlayedParams) = apply {
            limit = params.limit
            after = params.after
            before = params.before
        }

        /** The most items to return, from 1 to 50. */
        fun limit(limit: Long?) = apply { this.limit = limit }

        /** Only items played after this time, in milliseconds since the epoch. */
        fun after(after: Long?) = apply { this.after = after }

        /** Only items played before this time, in milliseconds since the epoch. */
        fun before(before: Long?) = apply { this.before = before }

        /** Builds the [PlayerListRecentlyPlayedParams]. */
        fun build(): PlayerListRecentlyPlayedParams =
            PlayerListRecentlyPlayedParams(
                limit,
                after,
                before,
            )
    }
}
