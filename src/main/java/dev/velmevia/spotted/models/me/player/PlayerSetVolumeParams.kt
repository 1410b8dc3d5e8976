package dev.velmevia.spotted.models.me.player

import dev.velmevia.spotted.core.JsonValue

/** Sets the volume. */
class PlayerSetVolumeParams
private constructor(
    private val volumePercent: Long?,
    private val deviceId: String?,
) {

    /** The volume, from 0 to 100. */
    fun volumePercent(): Long = volumePercent!!

    /** The device to target; the active one when null. */
    fun deviceId(): String? = deviceId

    internal fun _queryParams(): Map<String, String> = buildMap {
        volumePercent?.let { put("volume_percent", it.toString()) }
        deviceId?.let { put("device_id", it.toString()) }
    }

    internal fun _body(): Map<String, JsonValue> = emptyMap()

    /** Returns a builder holding these params. */
    fun toBuilder(): Builder = Builder().from(this)

    companion object {

        /** Returns a new [Builder]. */
        fun builder(): Builder = Builder()
    }

    /** A builder for [PlayerSetVolumeParams]. */
    class Builder internal constructor() {

        private var volumePercent: Long? = null

        private var deviceId: String? = null

        internal fun from(params: PlayerSetVolumeParams) = apply {
            volumePercent = params.volumePercent
            deviceId = params.deviceId
        }

        /** The volume, from 0 to 100. */
        fun volumePercent(volumePercent: Long) = apply { this.volumePercent = volumePercent }

        /** The device to target; the active one when null. */
        fun deviceId(deviceId: String?) = apply { this.deviceId = deviceId }

        /** Builds the [PlayerSetVolumeParams]; fails when a required field is missing. */
        fun build(): PlayerSetVolumeParams =
            PlayerSetVolumeParams(
                checkNotNull(volumePercent) { "`volumePercent` is required but was not set" },
                deviceId,
            )
    }
}
