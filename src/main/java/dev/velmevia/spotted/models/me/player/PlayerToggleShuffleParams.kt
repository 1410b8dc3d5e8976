package dev.velmevia.spotted.models.me.player

import dev.velmevia.spotted.core.JsonValue

/** Turns shuffle on or off. */
class PlayerToggleShuffleParams
private constructor(
    private val state: Boolean?,
    private val deviceId: String?,
) {

    /** Whether shuffle is on. */
    fun state(): Boolean = state!!

    /** The device to target; the active one when null. */
    fun deviceId(): String? = deviceId

    internal fun _queryParams(): Map<String, String> = buildMap {
        state?.let { put("state", it.toString()) }
        deviceId?.let { put("device_id", it.toString()) }
    }

    internal fun _body(): Map<String, JsonValue> = emptyMap()

    /** Returns a builder holding these params. */
    fun toBuilder(): Builder = Builder().from(this)

    companion object {

        /** Returns a new [Builder]. */
        fun builder(): Builder = Builder()
    }

    /** A builder for [PlayerToggleShuffleParams]. */
    class Builder internal constructor() {

        private var state: Boolean? = null

        private var deviceId: String? = null

        internal fun from(params: PlayerToggleShuffleParams) = apply {
            state = params.state
            deviceId = params.deviceId
        }

        /** Whether shuffle is on. */
        fun state(state: Boolean) = apply { this.state = state }

        /** The device to target; the active one when null. */
        fun deviceId(deviceId: String?) = apply { this.deviceId = deviceId }

        /** Builds the [PlayerToggleShuffleParams]; fails when a required field is missing. */
        fun build(): PlayerToggleShuffleParams =
            PlayerToggleShuffleParams(
                checkNotNull(state) { "`state` is required but was not set" },
                deviceId,
            )
    }
}
