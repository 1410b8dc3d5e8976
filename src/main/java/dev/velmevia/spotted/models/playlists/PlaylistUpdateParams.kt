package dev.velmevia.spotted.models.playlists

import dev.velmevia.spotted.core.JsonValue

/** Changes a playlist's details. */
class PlaylistUpdateParams
private constructor(
    private val playlistId: String?,
    private val name: String?,
    private val public: Boolean?,
    private val collaborative: Boolean?,
    private val description: String?,
) {

    /** The playlist's id. */
    fun playlistId(): String? = playlistId

    /** The new name. */
    fun name(): String? = name

    /** Whether the playlist is public. */
    fun public(): Boolean? = public

    /** Whether others may change the playlist. */
    fun collaborative(): Boolean? = collaborative

    /** The new description. */
    fun description(): String? = description

    internal fun _body(): Map<String, JsonValue> = buildMap {
        name?.let { put("name", JsonValue.from(it)) }
        public?.let { put("public", JsonValue.from(it)) }
        collaborative?.let { put("collaborative", JsonValue.from(it)) }
        description?.let { put("description", JsonValue.from(it)) }
    }

    /** Returns a builder holding these params. */
    fun toBuilder(): Builder = Builder().from(this)

    companion object {

        /** Params that set nothing. */
        fun none(): PlaylistUpdateParams = builder().build()

        /** Returns a new [Builder]. */
        fun builder(): Builder = Builder()
    }

    /** A builder for [PlaylistUpdateParams]. */
    class Builder internal constructor() {

        private var playlistId: String? = null

        private var name: String? = null

        private var public: Boolean? = null

        private var collaborative: Boolean? = null

        private var description: String? = null

        internal fun from(params: PlaylistUpdateParams) = apply {
            playlistId = params.playlistId
            name = params.name
            public = params.public
            collaborative = params.collaborative
            description = params.description
        }

        /** The playlist's id. */
        fun playlistId(playlistId: String?) = apply { this.playlistId = playlistId }

        /** The new name. */
        fun name(name: String?) = apply { this.name = name }

        /** Whether the playlist is public. */
        fun public(public: Boolean?) = apply { this.public = public }

        /** Whether others may change the playlist. */
        fun collaborative(collaborative: Boolean?) = apply { this.collaborative = collaborative }

        /** The new description. */
        fun description(description: String?) = apply { this.description = description }

        /** Builds the [PlaylistUpdateParams]. */
        fun build(): PlaylistUpdateParams =
            PlaylistUpdateParams(
                playlistId,
                name,
                public,
                collaborative,
                description,
            )
    }
}
