package dev.velmevia.spotted.models.me.player

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import dev.velmevia.spotted.core.getRequired
import dev.velmevia.spotted.core.toImmutable

/** The user's available devices. */
class PlayerGetDevicesResponse
@JsonCreator
private constructor(
    @JsonProperty("devices") devices: List<Device>?,
) {

    private val devices = devices?.toImmutable()

    /** The devices. */
    fun devices(): List<Device> = devices.getRequired("devices")

    /** Checks the required fields and the nested objects. */
    fun validate() {
        devices().forEach { it.validate() }
    }

    /** A device the user can play on. */
    class Device
    @JsonCreator
    private constructor(
        @param:JsonProperty("id") private val id: String?,
        @param:JsonProperty("name") private val name: String?,
        @param:JsonProperty("type") private val type: String?,
        @param:JsonProperty("is_active") private val isActive: Boolean?,
        @param:JsonProperty("volume_percent") private val volumePercent: Long?,
    ) {

        /** The device's id. */
        fun id(): String? = id

        /** The device's name. */
        fun name(): String = name.getRequired("name")

        /** The device's type, such as Computer or Smartphone. */
        fun type(): String = type.getRequired("type")

        /** Whether the device is the active one. */
        fun isActive(): Boolean? = isActive

        /** The device's volume in percent. */
        fun volumePercent(): Long? = volumePercent

        /** Checks the required fields and the nested objects. */
        fun validate() {
            name()
            type()
        }
    }
}
