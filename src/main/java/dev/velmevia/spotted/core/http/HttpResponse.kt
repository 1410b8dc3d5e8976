package dev.velmevia.spotted.core.http

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.JavaType
import com.fasterxml.jackson.databind.json.JsonMapper
import dev.velmevia.spotted.errors.SpottedInvalidDataException
import java.io.InputStream

/** A response from the Web API; closing it releases its body. */
interface HttpResponse : AutoCloseable {

    /** The HTTP status code. */
    fun statusCode(): Int

    /** The response's body. */
    fun body(): InputStream

    override fun close()

    /** Turns a response into a value. */
    fun interface Handler<T> {

        fun handle(response: HttpResponse): T
    }
}

/** Reads the JSON body as a [T], as the operation-specific handlers do. */
internal inline fun <reified T> jsonHandler(jsonMapper: JsonMapper): HttpResponse.Handler<T> =
    jsonHandler(jsonMapper, jsonMapper.typeFactory.constructType(object : TypeReference<T>() {}))

/** Reads the JSON body as [type], wrapping any failure in [SpottedInvalidDataException]. */
internal fun <T> jsonHandler(jsonMapper: JsonMapper, type: JavaType): HttpResponse.Handler<T> =
    HttpResponse.Handler { response ->
        try {
            jsonMapper.readValue<T>(response.body(), type)
        } catch (e: Exception) {
            throw SpottedInvalidDataException("Error reading response", e)
        }
    }
