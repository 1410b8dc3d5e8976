package dev.velmevia.spotted.models.playlists

/** Gets a playlist. */
class PlaylistRetrieveParams
private constructor(
    private val playlistId: String?,
) {

    /** The playlist's id. */
    fun playlistId(): String? = playlistId

    /** Returns a builder holding these params. */
    fun toBuilder(): Builder = Builder().from(this)

    companion object {

        /** Params that set nothing. */
        fun none(): PlaylistRetrieveParams = builder().build()

        /** Returns a new [Builder]. */
        fun builder(): Builder = Builder()
    }

    /** A builder for [PlaylistRetrieveParams]. */
    class Builder internal constructor() {

        private var playlistId: String? = null

        internal fun from(params: PlaylistRetrieveParams) = apply {
            playlistId = params.playlistId
        }

        /** The playlist's id. */
        fun playlistId(playlistId: String?) = apply { this.playlistId = playlistId }

        /** Builds the [PlaylistRetrieveParams]. */
        fun build(): PlaylistRetrieveParams =
            PlaylistRetrieveParams(
                playlistId,
            )
    }
}
