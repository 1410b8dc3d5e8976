package dev.velmevia.spotted.models.me.shows

/** Lists the current user's saved shows. */
class ShowListParams
private constructor(
    private val limit: Long?,
    private val offset: Long?,
) {

    /** The most items to return, from 1 to 50. */
    fun limit(): Long? = limit

    /** The index of the first item to return. */
    fun offset(): Long? = offset

    internal fun _queryParams(): Map<String, String> = buildMap {
        limit?.let { put("limit", it.toString()) }
        offset?.let { put("offset", it.toString()) }
    }

    /** Returns a builder holding these params. */
    fun toBuilder(): Builder = Builder().from(this)

    companion object {

        /** Params that set nothing. */
        fun none(): ShowListParams = builder().build()

        /** Returns a new [Builder]. */
        fun builder(): Builder = Builder()
    }

    /** A builder for [ShowListParams]. */
    class Builder internal constructor() {

        private var limit: Long? = null

        private var offset: Long? = null

        internal fun from(params: ShowListParams) = apply {
            limit = params.limit
            offset = params.offset
        }

        /** The most items to return, from 1 to 50. */
        fun limit(limit: Long?) = apply { this.limit = limit }

        /** The index of the first item to return. */
        fun offset(offset: Long?) = apply { this.offset = offset }

        /** Builds the [ShowListParams]. */
        fun build(): ShowListParams =
            ShowListParams(
                limit,
                offset,
            )
    }
}
