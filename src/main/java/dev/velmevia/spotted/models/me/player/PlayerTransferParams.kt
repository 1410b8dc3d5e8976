package dev.velmevia.spotted.models.me.player

import dev.velmevia.spotted.core.JsonValue

/** Transfers playback to another device. */
class PlayerTransferParams
private constructor(
    private val deviceIds: List<String>?,
    private val play: Boolean?,
) {

    /** The device to transfer to. */
    fun deviceIds(): List<String> = deviceIds!!

    /** Whether to start playing there. */
    fun play(): Boolean? = play

    internal fun _body(): Map<String, JsonValue> = buildMap {
        deviceIds?.let { put("device_ids", JsonValue.from(it)) }
        play?.let { put("play", JsonValue.from(it)) }
    }

    /** Returns a builder holding these params. */
    fun toBuilder(): Builder = Builder().from(this)

    companion object {

        /** Returns a new [Builder]. */
        fun builder(): Builder = Builder()
    }

    /** A builder for [PlayerTransferParams]. */
    class Builder internal constructor() {

        private var deviceIds: List<String>? = null

        private var play: Boolean? = null

        internal fun from(params: PlayerTransferParams) = apply {
            deviceIds = params.deviceIds
            play = params.play
        }

        /** The device to transfer to. */
        fun deviceIds(deviceIds: List<String>) = apply { this.deviceIds = deviceIds }

        /** Whether to start playing there. */
        fun play(play: Boolean?) = apply { this.play = play }

        /** Builds the [PlayerTransferParams]; fails when a required field is missing. */
        fun build(): PlayerTransferParams =
            PlayerTransferParams(
                checkNotNull(deviceIds) { "`deviceIds` is required but was not set" },
                play,
            )
    }
}
