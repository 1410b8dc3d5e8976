package dev.velmevia.spotted.core.http

/** A raw response that can also be parsed into a [T]. */
interface HttpResponseFor<T> : HttpResponse {

    /** Parses the response; later calls return the same value. */
    fun parse(): T
}

/** Returns this response with [parse] as its parser, run once at the first `parse()`. */
internal fun <T> HttpResponse.parseable(parse: () -> T): HttpResponseFor<T> =
    object : HttpResponseFor<T> {

        private val parsed: T by lazy(parse)

        override fun parse(): T = parsed

        override fun statusCode(): Int = this@parseable.statusCode()

        override fun body() = this@parseable.body()

        override fun close() = this@parseable.close()
    }
