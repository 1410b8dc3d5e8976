package dev.velmevia.spotted.models.me.player

import dev.velmevia.spotted.core.JsonValue

/** Sets the repeat mode. */
class PlayerSetRepeatModeParams
private constructor(
    private val state: String?,
    private val deviceId: String?,
) {

    /** The repeat mode: track, context or off. */
    fun state(): String = state!!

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

    /** A builder for [PlayerSetRepeatModeParams]. */
    class Builder internal constructor() {

        private var state: String? = null

        private var deviceId: String? = null

        internal fun from(params: PlayerSetRepeatModeParams) = apply {
            state = params.state
            deviceId = params.deviceId
        }

        /** The repeat mode: track, context or off. */
        fun state(state: String) = apply { this.state = state }

        /** The device to target; the active one when null. */
        fun deviceId(deviceId: String?) = apply { this.deviceId = deviceId }

        /** Builds the [PlayerSetRepeatModeParams]; fails when a required field is missing. */
        fun build(): PlayerSetRepeatModeParams =
            PlayerSetRepeatModeParams(
                checkNotNull(state) { "`state` is required but was not set" },
                deviceId,
            )
    }
}
