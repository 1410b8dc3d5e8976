package dev.velmevia.spotted.core.http

/** A request to the Web API, relative to the client's base URL. */
class HttpRequest
private constructor(
    val method: HttpMethod,
    val pathSegments: List<String>,
    val queryParams: Map<String, String>,
    val body: HttpRequestBody?,
) {

    companion object {

        /** Returns a new [Builder]. */
        fun builder(): Builder = Builder()
    }

    /** A builder for [HttpRequest]; the method is required. */
    class Builder internal constructor() {

        private var method: HttpMethod? = null
        private val pathSegments = mutableListOf<String>()
        private val queryParams = linkedMapOf<String, String>()
        private var body: HttpRequestBody? = null

        /** The request's method. */
        fun method(method: HttpMethod) = apply { this.method = method }

        /** Appends path segments; each is URL-encoded when the request is sent. */
        fun addPathSegments(vararg segments: String) = apply { pathSegments.addAll(segments) }

        /** Adds all of [params] to the query. */
        fun putAllQueryParams(params: Map<String, String>) = apply { queryParams.putAll(params) }

        /** The request's body. */
        fun body(body: HttpRequestBody) = apply { this.body = body }

        /** Builds the [HttpRequest]. */
        fun build(): HttpRequest =
            HttpRequest(
                checkNotNull(method) { "`method` is required but was not set" },
                pathSegments.toList(),
                queryParams.toMap(),
                body,
            )
    }
}
