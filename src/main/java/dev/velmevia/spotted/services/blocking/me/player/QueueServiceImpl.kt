/*
 * Adds items to and reads the current user's playback queue at me/player/queue. The outer service
 * forwards to a lazily built raw view: it closes the response of add and parses the response of
 * get. add sends a POST that carries only the params' query parameters. get sends a plain GET and
 * decodes the body with a JSON handler inside use, so the response is closed after reading. It
 * then validates the result when the options ask for it.
 */
package dev.velmevia.spotted.services.blocking.me.player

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
import java.util.function.Consumer

/** The blocking [QueueService]: the current user's playback queue. */
class QueueServiceImpl(private val clientOptions: ClientOptions) : QueueService {

    /**
     * Built on first use; every later call on this service goes through this same raw view.
     */
    private val withRawResponse: QueueService.WithRawResponse by lazy {
        WithRawResponseImpl(clientOptions)
    }

    override fun withRawResponse(): QueueService.WithRawResponse = withRawResponse

    override fun withOptions(modifier: Consumer<ClientOptions.Builder>): QueueService =
        QueueServiceImpl(clientOptions.toBuilder().apply(modifier::accept).build())

    /**
     * add produces no value, so the raw response is closed as soon as the request returns.
     */
    override fun add(params: QueueAddParams, requestOptions: RequestOptions) {
        withRawResponse().add(params, requestOptions).close()
    }

    /**
     * get returns the decoded and, if requested, validated queue from the raw view's parse().
     */
    override fun get(params: QueueGetParams, requestOptions: RequestOptions): QueueGetResponse =
        withRawResponse().get(params, requestOptions).parse()

    /** The raw-response view of [QueueServiceImpl]. */
    class WithRawResponseImpl internal constructor(private val clientOptions: ClientOptions) :
        QueueService.WithRawResponse {

        // Created once per raw view from the client's JSON mapper; a view made by withOptions
        // builds its own.
        private val getHandler = jsonHandler<QueueGetResponse>(clientOptions.jsonMapper())

        override fun withOptions(
            modifier: Consumer<ClientOptions.Builder>
        ): QueueService.WithRawResponse =
            WithRawResponseImpl(clientOptions.toBuilder().apply(modifier::accept).build())

        // No body is set: everything this POST carries comes from the params' query parameters.
        // The response is returned unread, for the caller to close.
        override fun add(params: QueueAddParams, requestOptions: RequestOptions): HttpResponse {
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.POST)
                    .addPathSegments("me", "player", "queue")
                    .putAllQueryParams(params._queryParams())
                    .build()
            return clientOptions.httpClient.execute(request, clientOptions)
        }

        override fun get(
            params: QueueGetParams,
            requestOptions: RequestOptions,
        ): HttpResponseFor<QueueGetResponse> {
            // The GET adds no query parameters, so it always targets the bare me/player/queue
            // path.
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.GET)
                    .addPathSegments("me", "player", "queue")
                    .build()
            // The options with defaults applied are needed here only for the responseValidation
            // flag that is checked after decoding.
            val options = requestOptions.applyDefaults(clientOptions)
            val response = clientOptions.httpClient.execute(request, clientOptions)
            // The lambda given to parseable reads the body with getHandler inside use, which
            // closes the response. It calls validate() on the decoded value only when
            // responseValidation is true, and the !! throws if that flag is still null.
            return response.parseable {
                response
                    .use { getHandler.handle(it) }
                    .also { if (options.responseValidation!!) it.validate() }
            }
        }
    }
}
