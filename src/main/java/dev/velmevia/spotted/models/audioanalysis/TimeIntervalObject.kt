package dev.velmevia.spotted.models.audioanalysis

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import dev.velmevia.spotted.core.getRequired

/** A time interval in a track's analysis. */
class TimeIntervalObject
@JsonCreator
private constructor(
    @param:JsonProperty("start") private val start: Double?,
    @param:JsonProperty("duration") private val duration: Double?,
    @param:JsonProperty("confidence") private val confidence: Double?,
) {

    /** Where the interval starts, in seconds. */
    fun start(): Double = start.getRequired("start")

    /** The interval's length in seconds. */
    fun duration(): Double = duration.getRequired("duration")

    /** How sure the analysis is of the interval, from 0 to 1. */
    fun confidence(): Double? = confidence

    /** Checks the required fields and the nested objects. */
    fun validate() {
        start()
        duration()
    }
}
