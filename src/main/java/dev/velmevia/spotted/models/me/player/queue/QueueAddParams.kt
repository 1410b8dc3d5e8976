package dev.velmevia.spotted.models.me.player.queue

/** Adds a track to the queue. */
class QueueAddParams
private constructor(
    private val uri: String?,
    private val deviceId: String?,
) {

    /** The URI of the track to add. */
    fun uri(): String = uri!!

    /** The device to target; the active one when null. */
    fun deviceId(): String? = deviceId

    internal fun _queryParams(): Map<String, String> = buildMap {
        uri?.let { put("uri", it.toString()) }
        deviceId?.let { put("device_id", it.toString()) }
    }

    /** Returns a builder holding these params. */
    fun toBuilder(): Builder = Builder().from(this)

    companion object {

        /** Returns a new [Builder]. */
        fun builder(): Builder = Builder()
    }

    /** A builder for [QueueAddParams]. */
    class Builder internal constructor() {

        private var uri: String? = null

        private var deviceId: String? = null

        internal fun from(params: QueueAddParams) = apply {
            uri = params.uri
            deviceId = params.deviceId
        }

        /** The URI of the track to add. */
        fun uri(uri: String) = apply { this.uri = uri }

        /** The device to target; the active one when null. */
        fun deviceId(deviceId: String?) = apply { this.deviceId = deviceId }

        /** Builds the [QueueAddParams]; fails when a required field is missing. */
        fun build(): QueueAddParams =
            QueueAddParams(
                checkNotNull(uri) { "`uri` is required but was not set" },
                deviceId,
            )
    }
}
