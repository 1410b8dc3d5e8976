package dev.velmevia.spotted.errors

/** Thrown when the Web API answers with a status of 400 or more. */
class SpottedServiceException(private val statusCode: Int, private val body: String) :
    RuntimeException("$statusCode: $body") {

    /** The HTTP status the Web API answered with. */
    fun statusCode(): Int = statusCode

    /** The text of the error response's body. */
    fun body(): String = body
}
