package dev.velmevia.spotted.models

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/** Known external ids of a track. */
class ExternalIdObject
@JsonCreator
private constructor(
    @param:JsonProperty("isrc") private val isrc: String?,
    @param:JsonProperty("ean") private val ean: String?,
    @param:JsonProperty("upc") private val upc: String?,
) {

    /** The International Standard Recording Code. */
    fun isrc(): String? = isrc

    /** The International Article Number. */
    fun ean(): String? = ean

    /** The Universal Product Code. */
    fun upc(): String? = upc

    /** Checks the required fields and the nested objects. */
    fun validate() {
    }
}
