package dev.velmevia.spotted.core.http

import com.fasterxml.jackson.databind.json.JsonMapper

/** A request body: its content type and its bytes. */
class HttpRequestBody internal constructor(val contentType: String, val bytes: ByteArray)

/** Returns [value] written as JSON by [jsonMapper]. */
fun json(jsonMapper: JsonMapper, value: Any?): HttpRequestBody =
    HttpRequestBody("application/json", jsonMapper.writeValueAsBytes(value))
