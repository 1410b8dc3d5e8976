package dev.velmevia.spotted.models

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue as JacksonValue

/** Known external URLs of an object: the whole JSON object, site to URL. */
class ExternalUrlObject
@JsonCreator(mode = JsonCreator.Mode.DELEGATING)
private constructor(urls: Map<String, String>?) {

    private val urls: Map<String, String> = urls.orEmpty().toMap()

    /** The URLs, keyed by site. */
    @JacksonValue fun urls(): Map<String, String> = urls

    /** Nothing is required here: any map of site to URL is valid. */
    fun validate() {}
}
