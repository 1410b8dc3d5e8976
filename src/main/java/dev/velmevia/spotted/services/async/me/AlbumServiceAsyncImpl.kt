/*
 * Serves the current user's saved albums asynchronously in two layers: the outer service returns
 * parsed values, and WithRawResponseImpl returns the HTTP responses themselves. Each outer call
 * forwards its arguments unchanged to the raw layer. It then either parses the result or, for
 * remove and save, closes the response so the future completes with null. The raw layer routes all
 * four operations through one SavedItemRequestsAsync, built from the client options and the
 * segments "me" and "albums".
 */
package dev.velmevia.spotted.services.async.me

import dev.velmevia.spotted.core.ClientOptions
import dev.velmevia.spotted.core.RequestOptions
import dev.velmevia.spotted.core.http.HttpMethod
import dev.velmevia.spotted.core.http.HttpResponse
import dev.velmevia.spotted.core.http.HttpResponseFor
import dev.velmevia.spotted.core.http.jsonHandler
import dev.velmevia.spotted.models.me.albums.AlbumCheckParams
import dev.velmevia.spotted.models.me.albums.AlbumListPageAsync
import dev.velmevia.spotted.models.me.albums.AlbumListParams
import dev.velmevia.spotted.models.me.albums.AlbumRemoveParams
import dev.velmevia.spotted.models.me.albums.AlbumSaveParams
import dev.velmevia.spotted.models.me.albums.AlbumListPageResponse
import java.util.concurrent.CompletableFuture
import java.util.function.Consumer

/** The async [AlbumServiceAsync]: the current user's saved albums. */
class AlbumServiceAsyncImpl(private val clientOptions: ClientOptions) : AlbumServiceAsync {

    /**
     * Built on the first call to withRawResponse() and reused after that; Kotlin's default lazy
     * initializes under a lock, so concurrent first calls still get one shared instance.
     */
    private val withRawResponse: AlbumServiceAsync.WithRawResponse by lazy {
        WithRawResponseImpl(clientOptions)
    }

    override fun withRawResponse(): AlbumServiceAsync.WithRawResponse = withRawResponse

    /**
     * Applies the modifier to a builder made from the current options and returns a new service
     * with the result; the clientOptions field of this instance is a val and is not reassigned.
     */
    override fun withOptions(modifier: Consumer<ClientOptions.Builder>): AlbumServiceAsync =
        AlbumServiceAsyncImpl(clientOptions.toBuilder().apply(modifier::accept).build())

    /**
     * If parse throws, thenApply completes the returned future exceptionally instead of throwing
     * to the caller.
     */
    override fun list(
        params: AlbumListParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<AlbumListPageAsync> =
        withRawResponse().list(params, requestOptions).thenApply { it.parse() }

    override fun check(
        params: AlbumCheckParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<List<Boolean>> =
        withRawResponse().check(params, requestOptions).thenApply { it.parse() }

    /**
     * There is no body to parse, so the response is closed once it arrives; if the request fails,
     * the future fails too and close never runs.
     */
    override fun remove(
        params: AlbumRemoveParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<Void?> =
        withRawResponse().remove(params, requestOptions).thenAccept { it.close() }

    override fun save(
        params: AlbumSaveParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<Void?> =
        withRawResponse().save(params, requestOptions).thenAccept { it.close() }

    /** The raw-response view of [AlbumServiceAsyncImpl]. */
    class WithRawResponseImpl internal constructor(private val clientOptions: ClientOptions) :
        AlbumServiceAsync.WithRawResponse {

        /**
         * One JSON handler per raw service, built from this client's mapper and reused by every
         * list call.
         */
        private val listHandler = jsonHandler<AlbumListPageResponse>(clientOptions.jsonMapper())
        private val saved = SavedItemRequestsAsync(clientOptions, "me", "albums")

        override fun withOptions(
            modifier: Consumer<ClientOptions.Builder>
        ): AlbumServiceAsync.WithRawResponse =
            WithRawResponseImpl(clientOptions.toBuilder().apply(modifier::accept).build())

        override fun list(
            params: AlbumListParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponseFor<AlbumListPageAsync>> =
            saved.list(
                params._queryParams(),
                requestOptions.applyDefaults(clientOptions),
                listHandler,
                AlbumListPageResponse::validate,
            ) {
                // Runs on the parsed list response; the page gets a fresh service from the same
                // options, the original params and the response, so it holds everything it was
                // built with.
                AlbumListPageAsync.builder()
                    .service(AlbumServiceAsyncImpl(clientOptions))
                    .streamHandlerExecutor(clientOptions.streamHandlerExecutor())
                    .params(params)
                    .response(it)
                    .build()
            }

        override fun check(
            params: AlbumCheckParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponseFor<List<Boolean>>> = saved.check(params._queryParams())

        override fun remove(
            params: AlbumRemoveParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponse> = saved.send(HttpMethod.DELETE, params._body())

        override fun save(
            params: AlbumSaveParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponse> = saved.send(HttpMethod.PUT, params._body())
    }
}
