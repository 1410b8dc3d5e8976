package dev.velmevia.spotted.models.me.player

import dev.velmevia.spotted.core.JsonValue

/** Seeks to a position in the playing track. */
class PlayerSeekToPositionParams
private constructor(
    private val positionMs: Long?,
    private val deviceId: String?,
) {

    /** The position in milliseconds. */
    fun positionMs(): Long = positionMs!!

    /** The device to target; the active one when null. */
    fun deviceId(): String? = deviceId

    internal fun _queryParams(): Map<String, String> = buildMap {
        positionMs?.let { put("position_ms", it.toString()) }
        deviceId?.let { put("device_id", it.toString()) }
    }

    internal fun _body(): Map<String, JsonValue> = emptyMap()

    /** Returns a builder holding these params. */
    fun toBuilder(): Builder = Builder().from(this)

    companion object {

        /** Returns a new [Builder]. */
        fun builder(): Builder = Builder()
    }

    /** A builder for [PlayerSeekToPositionParams]. */
    class Builder internal constructor() {

        private var positionMs: Long? = null

        private var deviceId: String? = null

        internal fun from(params: PlayerSeekToPositionParams) = apply {
            positionMs = params.positionMs
            deviceId = params.deviceId
        }

        /** The position in milliseconds. */
        fun positionMs(positionMs: Long) = apply { this.positionMs = positionMs }

        /** The device to target; the active one when null. */
        fun deviceId(deviceId: String?) = apply { this.deviceId = deviceId }

        /** Builds the [PlayerSeekToPositionParams]; fails when a required field is missing. */
        fun build(): PlayerSeekToPositionParams =
            PlayerSeekToPositionParams(
                checkNotNull(positionMs) { "`positionMs` is required but was not set" },
                deviceId,
            )
    }
}
