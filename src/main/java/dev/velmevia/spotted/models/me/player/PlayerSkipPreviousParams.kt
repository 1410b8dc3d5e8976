package dev.velmevia.spotted.models.me.player

import dev.velmevia.spotted.core.JsonValue

/** Skips to the previous track. */
class PlayerSkipPreviousParams
private constructor(
    private val deviceId: String?,
) {

    /** The device to target; the active one when null. */
    fun deviceId(): String? = deviceId

    internal fun _queryParams(): Map<String, String> = buildMap {
        deviceId?.let { put("device_id", it.toString()) }
    }

    internal fun _body(): Map<String, JsonValue> = emptyMap()

    /** Returns a builder holding these params. */
    fun toBuilder(): Builder = Builder().from(this)

    companion object {

        /** Params that set nothing. */
        fun none(): PlayerSkipPreviousParams = builder().build()

        /** Returns a new [Builder]. */
        fun builder(): Builder = Builder()
    }

    /** A builder for [PlayerSkipPreviousParams]. */
    class Builder internal constructor() {

        private var deviceId: String? = null

        internal fun from(params: PlayerSkipPreviousParams) = apply {
            deviceId = params.deviceId
        }

        /** The device to target; the active one when null. */
        fun deviceId(deviceId: String?) = apply { this.deviceId = deviceId }

        /** Builds the [PlayerSkipPreviousParams]. */
        fun build(): PlayerSkipPreviousParams =
            PlayerSkipPreviousParams(
                deviceId,
            )
    }
}
