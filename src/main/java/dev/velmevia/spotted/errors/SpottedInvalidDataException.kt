package dev.velmevia.spotted.errors

/** Thrown when a response body can't be read or doesn't hold what the model requires. */
class SpottedInvalidDataException(message: String? = null, cause: Throwable? = null) :
    RuntimeException(message, cause)
