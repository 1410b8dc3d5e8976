package dev.velmevia.spotted.core

import com.fasterxml.jackson.annotation.JsonValue as JacksonValue

/** One JSON value, written by Jackson as the value it holds. */
class JsonValue private constructor(@get:JacksonValue val value: Any?) {

    override fun equals(other: Any?): Boolean = other is JsonValue && other.value == value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = value.toString()

    companion object {

        /** Wraps [value], which Jackson must be able to write. */
        fun from(value: Any?): JsonValue = JsonValue(value)
    }
}
