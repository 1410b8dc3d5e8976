package dev.velmevia.spotted.models.me.following

/** Lists the artists the current user follows. */
class FollowingBulkRetrieveParams
private constructor(
    private val type: String?,
    private val after: String?,
    private val limit: Long?,
) {

    /** The id type: only artist is supported. */
    fun type(): String = type!!

    /** The last artist id of the previous page. */
    fun after(): String? = after

    /** The most items to return, from 1 to 50. */
    fun limit(): Long? = limit

    internal fun _queryParams(): Map<String, String> = buildMap {
        type?.let { put("type", it.toString()) }
        after?.let { put("after", it.toString()) }
        limit?.let { put("limit", it.toString()) }
    }

    /** Returns a builder holding these params. */
    fun toBuilder(): Builder = Builder().from(this)

    companion object {

        /** Returns a new [Builder]. */
        fun builder(): Builder = Builder()
    }

    /** A builder for [FollowingBulkRetrieveParams]. */
    class Builder internal constructor() {

        private var type: String? = null

        private var after: String? = null

        private var limit: Long? = null

        internal fun from(params: FollowingBulkRetrieveParams) = apply {
            type = params.type
            after = params.after
            limit = params.limit
        }

        /** The id type: only artist is supported. */
        fun type(type: String) = apply { this.type = type }

        /** The last artist id of the previous page. */
        fun after(after: String?) = apply { this.after = after }

        /** The most items to return, from 1 to 50. */
        fun limit(limit: Long?) = apply { this.limit = limit }

        /** Builds the [FollowingBulkRetrieveParams]; fails when a required field is missing. */
        fun build(): FollowingBulkRetrieveParams =
            FollowingBulkRetrieveParams(
                checkNotNull(type) { "`type` is required but was not set" },
                after,
                limit,
            )
    }
}
