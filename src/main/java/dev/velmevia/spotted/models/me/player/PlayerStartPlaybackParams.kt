package dev.velmevia.spotted.models.me.player

import com.fasterxml.jackson.annotation.JsonProperty
import dev.velmevia.spotted.core.JsonValue

/** Starts a context or resumes playback. */
class PlayerStartPlaybackParams
private constructor(
    private val deviceId: String?,
    private val contextUri: String?,
    private val uris: List<String>?,
    private val offset: Offset?,
    private val positionMs: Long?,
) {

    /** The device to target; the active one when null. */
    fun deviceId(): String? = deviceId

    /** The album or playlist to play. */
    fun contextUri(): String? = contextUri

    /** The track URIs to play. */
    fun uris(): List<String>? = uris

    /** Where in the context to start. */
    fun offset(): Offset? = offset

    /** The position in milliseconds to start at. */
    fun positionMs(): Long? = positionMs

    internal fun _queryParams(): Map<String, String> = buildMap {
        deviceId?.let { put("device_id", it.toString()) }
    }

    internal fun _body(): Map<String, JsonValue> = buildMap {
        contextUri?.let { put("context_uri", JsonValue.from(it)) }
        uris?.let { put("uris", JsonValue.from(it)) }
        offset?.let { put("offset", JsonValue.from(it)) }
        positionMs?.let { put("position_ms", JsonValue.from(it)) }
    }

    /** Returns a builder holding these params. */
    fun toBuilder(): Builder = Builder().from(this)

    companion object {

        /** Params that set nothing. */
        fun none(): PlayerStartPlaybackParams = builder().build()

        /** Returns a new [Builder]. */
        fun builder(): Builder = Builder()
    }

    /** Where in the context playback starts: the index of the first track to play. */
    class Offset(private val position: Long) {

        /** The index of the first track to play. */
        @JsonProperty("position") fun position(): Long = position
    }

    /** A builder for [PlayerStartPlaybackParams]. */
    class Builder internal constructor() {

        private var deviceId: String? = null

        private var contextUri: String? = null

        private var uris: List<String>? = null

        private var offset: Offset? = null

        private var positionMs: Long? = null

        internal fun from(params: PlayerStartPlaybackParams) = apply {
            deviceId = params.deviceId
            contextUri = params.contextUri
            uris = params.uris
            offset = params.offset
            positionMs = params.positionMs
        }

        /** The device to target; the active one when null. */
        fun deviceId(deviceId: String?) = apply { this.deviceId = deviceId }

        /** The album or playlist to play. */
        fun contextUri(contextUri: String?) = apply { this.contextUri = contextUri }

        /** The track URIs to play. */
        fun uris(uris: List<String>?) = apply { this.uris = uris }

        /** Where in the context to start. */
        fun offset(offset: Offset?) = apply { this.offset = offset }

        /** The position in milliseconds to start at. */
        fun positionMs(positionMs: Long?) = apply { this.positionMs = positionMs }

        /** Builds the [PlayerStartPlaybackParams]. */
        fun build(): PlayerStartPlaybackParams =
            PlayerStartPlaybackParams(
                deviceId,
                contextUri,
                uris,
                offset,
                positionMs,
            )
    }
}
