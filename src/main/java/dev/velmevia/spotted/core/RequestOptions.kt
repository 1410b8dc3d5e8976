package dev.velmevia.spotted.core

/** Options for a single request; what is null falls back to the client's options. */
class RequestOptions private constructor(val responseValidation: Boolean?) {

    /** Returns these options with what is null taken from [clientOptions]. */
    internal fun applyDefaults(clientOptions: ClientOptions): RequestOptions =
        RequestOptions(responseValidation ?: clientOptions.responseValidation())

    companion object {

        private val NONE = RequestOptions(null)

        /** Options that set nothing. */
        fun none(): RequestOptions = NONE

        /** Returns a new [Builder]. */
        fun builder(): Builder = Builder()
    }

    /** A builder for [RequestOptions]. */
    class Builder internal constructor() {

        private var responseValidation: Boolean? = null

        /** Whether the parsed response is validated. */
        fun responseValidation(responseValidation: Boolean?) = apply {
            this.responseValidation = responseValidation
        }

        /** Builds the [RequestOptions]. */
        fun build(): RequestOptions = RequestOptions(responseValidation)
    }
}
