package dev.velmevia.spotted.models

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import dev.velmevia.spotted.core.getRequired

/** An image: its URL and, where known, its size in pixels. */
class ImageObject
@JsonCreator
private constructor(
    @param:JsonProperty("url") private val url: String?,
    @param:JsonProperty("height") private val height: Long?,
    @param:JsonProperty("width") private val width: Long?,
) {

    /** The source URL of the image. */
    fun url(): String = url.getRequired("url")

    /** The image height in pixels. */
    fun height(): Long? = height

    /** The image width in pixels. */
    fun width(): Long? = width

    /** Checks that the required fields are present. */
    fun validate() {
        url()
    }
}
