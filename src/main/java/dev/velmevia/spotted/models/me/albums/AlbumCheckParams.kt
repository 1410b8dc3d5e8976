package dev.velmevia.spotted.models.me.albums

/** Checks which albums are saved. */
class AlbumCheckParams
private constructor(
    private val ids: String?,
) {

    /** A comma-separated list of album ids. */
    fun ids(): String = ids!!

    internal fun _queryParams(): Map<String, String> = buildMap {
        ids?.let { put("ids", it.toString()) }
    }

    /** Returns a builder holding these params. */
    fun toBuilder(): Builder = Builder().from(this)

    companion object {

        /** Returns a new [Builder]. */
        fun builder(): Builder = Builder()
    }

    /** A builder for [AlbumCheckParams]. */
    class Builder internal constructor() {

        private var ids: String? = null

        internal fun from(params: AlbumCheckParams) = apply {
            ids = params.ids
        }

        /** A comma-separated list of album ids. */
        fun ids(ids: String) = apply { this.ids = ids }

        /** Builds the [AlbumCheckParams]; fails when a required field is missing. */
        fun build(): AlbumCheckParams =
            AlbumCheckParams(
                checkNotNull(ids) { "`ids` is required but was not set" },
            )
    }
}
