package dev.velmevia.spotted.models.me.audiobooks

/** Checks which audiobooks are saved. */
class AudiobookCheckParams
private constructor(
    private val ids: String?,
) {

    /** A comma-separated list of audiobook ids. */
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

    /** A builder for [AudiobookCheckParams]. */
    class Builder internal constructor() {

        private var ids: String? = null

        internal fun from(params: AudiobookCheckParams) = apply {
            ids = params.ids
        }

        /** A comma-separated list of audiobook ids. */
        fun ids(ids: String) = apply { this.ids = ids }

        /** Builds the [AudiobookCheckParams]; fails when a required field is missing. */
        fun build(): AudiobookCheckParams =
            AudiobookCheckParams(
                checkNotNull(ids) { "`ids` is required but was not set" },
            )
    }
}
