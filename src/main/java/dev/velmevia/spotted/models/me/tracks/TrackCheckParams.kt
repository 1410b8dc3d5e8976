package dev.velmevia.spotted.models.me.tracks

/** Checks which tracks are saved. */
class TrackCheckParams
private constructor(
    private val ids: String?,
) {

    /** A comma-separated list of track ids. */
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

    /** A builder for [TrackCheckParams]. */
    class Builder internal constructor() {

        private var ids: String? = null

        internal fun from(params: TrackCheckParams) = apply {
            ids = params.ids
        }

        /** A comma-separated list of track ids. */
        fun ids(ids: String) = apply { this.ids = ids }

        /** Builds the [TrackCheckParams]; fails when a required field is missing. */
        fun build(): TrackCheckParams =
            TrackCheckParams(
                checkNotNull(ids) { "`ids` is required but was not set" },
            )
    }
}
