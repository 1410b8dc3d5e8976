/*
 * Reads the current user's playback queue and appends to it, asynchronously. Unlike the saved-item
 * services, it builds its requests directly. add POSTs to me/player/queue with the params' query
 * map and no body, and get GETs the same path and decodes a QueueGetResponse. The outer service
 * closes add's response and parses get's, so callers see either a Void future or the decoded
 * queue. withOptions returns a new instance over a changed copy of the options.
 */
package dev.velmevia.spotted.services.async.me.player

import dev.velmevia.spotted.core.ClientOptions
import dev.velmevia.spotted.core.RequestOptions
import dev.velmevia.spotted.core.http.HttpMethod
import dev.velmevia.spotted.core.http.HttpRequest
import dev.velmevia.spotted.core.http.HttpResponse
import dev.velmevia.spotted.core.http.HttpResponseFor
import dev.velmevia.spotted.core.http.jsonHandler
import dev.velmevia.spotted.core.http.parseable
import dev.velmevia.spotted.models.me.player.queue.QueueAddParams
import dev.velmevia.spotted.models.me.player.queue.QueueGetParams
import dev.velmevia.spotted.models.me.player.queue.QueueGetResponse
import java.util.concurrent.CompletableFuture
import java.util.function.Consumer

/** The async [QueueServiceAsync]: the current user's playback queue. */
class QueueServiceAsyncImpl(private val clientOptions: ClientOptions) : QueueServiceAsync {

    /**
     * Built lazily once and reused by both add and get.
     */
    private val withRawResponse: QueueServiceAsync.WithRawResponse by lazy {
        WithRawResponseImpl(clientOptions)
    }

    override fun withRawResponse(): QueueServiceAsync.WithRawResponse = withRawResponse

    override fun withOptions(modifier: Consumer<ClientOptions.Builder>): QueueServiceAsync =
        QueueServiceAsyncImpl(clientOptions.toBuilder().apply(modifier::accept).build())

    /**
     * thenAccept closes the response unread, so the future completes with null once the POST
     * returns.
     */
    override fun add(
        params: QueueAddParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<Void?> =
        withRawResponse().add(params, requestOptions).thenAccept { it.close() }

    override fun get(
        params: QueueGetParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<QueueGetResponse> =
        withRawResponse().get(params, requestOptions).thenApply { it.parse() }

    /** The raw-response view of [QueueServiceAsyncImpl]. */
    class WithRawResponseImpl internal constructor(private val clientOptions: ClientOptions) :
        QueueServiceAsync.WithRawResponse {

        private val getHandler = jsonHandler<QueueGetResponse>(clientOptions.jsonMapper())

        override fun withOptions(
            modifier: Consumer<ClientOptions.Builder>
        ): QueueServiceAsync.WithRawResponse =
            WithRawResponseImpl(clientOptions.toBuilder().apply(modifier::accept).build())

        override fun add(
            params: QueueAddParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponse> {
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.POST)
                    .addPathSegments("me", "player", "queue")
                    .putAllQueryParams(params._queryParams())
                    .build()
            // Returns the raw response unread, so the caller must close it, as add in the outer
            // service does.
            return clientOptions.httpClient.executeAsync(request, clientOptions)
        }

        override fun get(
            params: QueueGetParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponseFor<QueueGetResponse>> {
            // No query params are added, so the GET goes to me/player/queue exactly as written.
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.GET)
                    .addPathSegments("me", "player", "queue")
                    .build()
            // Defaults are applied first so that responseValidation is set before the `!!` below
            // reads it.
            val options = requestOptions.applyDefaults(clientOptions)
            return clientOptions.httpClient.executeAsync(request, clientOptions).thenApply {
                response ->
                response.parseable {
                    // use closes the response after decoding. Validation then runs on the decoded
                    // object and throws if it is invalid, before the caller receives it.
                    response
                        .use { getHandler.handle(it) }
                        .also { if (options.responseValidation!!) it.validate() }
                }
            }
        }
    }
}
