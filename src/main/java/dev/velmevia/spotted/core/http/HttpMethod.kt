package dev.velmevia.spotted.core.http

/** The HTTP methods the Web API's operations use. */
enum class HttpMethod {
    GET,
    PUT,
    POST,
    DELETE,
}
