package dev.velmevia.spotted.core

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.json.JsonMapper
import dev.velmevia.spotted.core.http.HttpClient
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/** The settings every service of the client works with. */
class ClientOptions
private constructor(
    internal val httpClient: HttpClient,
    private val jsonMapper: JsonMapper,
    private val streamHandlerExecutor: Executor,
    private val baseUrl: String,
    private val accessToken: String,
    private val responseValidation: Boolean,
) {

    /** The mapper that reads and writes JSON bodies. */
    fun jsonMapper(): JsonMapper = jsonMapper

    /** The executor that async pages hand their work to. */
    fun streamHandlerExecutor(): Executor = streamHandlerExecutor

    /** The Web API's base URL. */
    fun baseUrl(): String = baseUrl

    /** The OAuth access token sent as a bearer token. */
    fun accessToken(): String = accessToken

    /** Whether parsed responses are validated by default. */
    fun responseValidation(): Boolean = responseValidation

    /** Returns a builder holding these options. */
    fun toBuilder(): Builder = Builder().from(this)

    companion object {

        private val defaultExecutor: Executor by lazy {
            Executors.newCachedThreadPool { runnable ->
                Thread(runnable, "spotted-stream-handler").apply { isDaemon = true }
            }
        }

        /** Returns a new [Builder]. */
        fun builder(): Builder = Builder()
    }

    /** A builder for [ClientOptions]; `baseUrl` and `accessToken` are required. */
    class Builder internal constructor() {

        private var httpClient: HttpClient? = null
        private var jsonMapper: JsonMapper? = null
        private var streamHandlerExecutor: Executor? = null
        private var baseUrl: String? = null
        private var accessToken: String? = null
        private var responseValidation: Boolean = false

        internal fun from(clientOptions: ClientOptions) = apply {
            httpClient = clientOptions.httpClient
            jsonMapper = clientOptions.jsonMapper
            streamHandlerExecutor = clientOptions.streamHandlerExecutor
            baseUrl = clientOptions.baseUrl
            accessToken = clientOptions.accessToken
            responseValidation = clientOptions.responseValidation
        }

        /** The mapper that reads and writes JSON bodies. */
        fun jsonMapper(jsonMapper: JsonMapper) = apply { this.jsonMapper = jsonMapper }

        /** The executor that async pages hand their work to. */
        fun streamHandlerExecutor(streamHandlerExecutor: Executor) = apply {
            this.streamHandlerExecutor = streamHandlerExecutor
        }

        /** The Web API's base URL. */
        fun baseUrl(baseUrl: String) = apply { this.baseUrl = baseUrl }

        /** The OAuth access token sent as a bearer token. */
        fun accessToken(accessToken: String) = apply { this.accessToken = accessToken }

        /** Whether parsed responses are validated by default. */
        fun responseValidation(responseValidation: Boolean) = apply {
            this.responseValidation = responseValidation
        }

        /** Builds the [ClientOptions]; fails when `baseUrl` or `accessToken` is missing. */
        fun build(): ClientOptions =
            ClientOptions(
                httpClient ?: HttpClient(),
                jsonMapper
                    ?: JsonMapper.builder()
                        .disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
                        .build(),
                streamHandlerExecutor ?: defaultExecutor,
                checkNotNull(baseUrl) { "`baseUrl` is required but was not set" }.trimEnd('/'),
                checkNotNull(accessToken) { "`accessToken` is required but was not set" },
                responseValidation,
            )
    }
}
