/*
 * Reads and changes the current user's saved episodes asynchronously. The outer service returns
 * values, while its WithRawResponseImpl returns the underlying HTTP responses. Each outer method
 * calls the raw method with the same params and request options. list and check then parse the
 * response; remove and save close it and complete with null. All raw operations go through one
 * SavedItemRequestsAsync created with the client options and the segments "me" and "episodes".
 */
package dev.velmevia.spotted.services.async.me

import dev.velmevia.spotted.core.ClientOptions
import dev.velmevia.spotted.core.RequestOptions
import dev.velmevia.spotted.core.http.HttpMethod
import dev.velmevia.spotted.core.http.HttpResponse
import dev.velmevia.spotted.core.http.HttpResponseFor
import dev.velmevia.spotted.core.http.jsonHandler
import dev.velmevia.spotted.models.me.episodes.EpisodeCheckParams
import dev.velmevia.spotted.models.me.episodes.EpisodeListPageAsync
import dev.velmevia.spotted.models.me.episodes.EpisodeListParams
import dev.velmevia.spotted.models.me.episodes.EpisodeRemoveParams
import dev.velmevia.spotted.models.me.episodes.EpisodeSaveParams
import dev.velmevia.spotted.models.me.episodes.EpisodeListPageResponse
import java.util.concurrent.CompletableFuture
import java.util.function.Consumer

/** The async [EpisodeServiceAsync]: the current user's saved episodes. */
class EpisodeServiceAsyncImpl(private val clientOptions: ClientOptions) : EpisodeServiceAsync {

    /**
     * The raw view is made on first use and reused after that; Kotlin's lazy locks during that
     * first build, so two threads cannot each create one.
     */
    private val withRawResponse: EpisodeServiceAsync.WithRawResponse by lazy {
        WithRawResponseImpl(clientOptions)
    }

    override fun withRawResponse(): EpisodeServiceAsync.WithRawResponse = withRawResponse

    /**
     * Returns a separate service whose options come from running the modifier on a builder of the
     * current ones; this service keeps the options it was constructed with.
     */
    override fun withOptions(modifier: Consumer<ClientOptions.Builder>): EpisodeServiceAsync =
        EpisodeServiceAsyncImpl(clientOptions.toBuilder().apply(modifier::accept).build())

    /**
     * parse runs inside thenApply, so a parse failure completes the returned future exceptionally
     * rather than throwing on the calling thread.
     */
    override fun list(
        params: EpisodeListParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<EpisodeListPageAsync> =
        withRawResponse().list(params, requestOptions).thenApply { it.parse() }

    override fun check(
        params: EpisodeCheckParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<List<Boolean>> =
        withRawResponse().check(params, requestOptions).thenApply { it.parse() }

    override fun remove(
        params: EpisodeRemoveParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<Void?> =
        withRawResponse().remove(params, requestOptions).thenAccept { it.close() }

    /**
     * Saving returns no content, so the response is only closed; the future yields null on success
     * and keeps the failure if the request fails.
     */
    override fun save(
        params: EpisodeSaveParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<Void?> =
        withRawResponse().save(params, requestOptions).thenAccept { it.close() }

    /** The raw-response view of [EpisodeServiceAsyncImpl]. */
    class WithRawResponseImpl internal constructor(private val clientOptions: ClientOptions) :
        EpisodeServiceAsync.WithRawResponse {

        /**
         * A single JSON handler per raw view, built from the client's mapper and shared across
         * list calls.
         */
        private val listHandler = jsonHandler<EpisodeListPageResponse>(clientOptions.jsonMapper())
        private val saved = SavedItemRequestsAsync(clientOptions, "me", "episodes")

        override fun withOptions(
            modifier: Consumer<ClientOptions.Builder>
        ): EpisodeServiceAsync.WithRawResponse =
            WithRawResponseImpl(clientOptions.toBuilder().apply(modifier::accept).build())

        /**
         * The helper receives the query params, the request options after client defaults are
         * applied, the handler, the validate function for the response, and the page-building
         * lambda below.
         */
        override fun list(
            params: EpisodeListParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponseFor<EpisodeListPageAsync>> =
            saved.list(
                params._queryParams(),
                requestOptions.applyDefaults(clientOptions),
                listHandler,
                EpisodeListPageResponse::validate,
            ) {
                // The resulting page holds a new outer service built from the same options, along
                // with the executor, the params and the parsed response.
                EpisodeListPageAsync.builder()
                    .service(EpisodeServiceAsyncImpl(clientOptions))
                    .streamHandlerExecutor(clientOptions.streamHandlerExecutor())
                    .params(params)
                    .response(it)
                    .build()
            }

        override fun check(
            params: EpisodeCheckParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponseFor<List<Boolean>>> = saved.check(params._queryParams())

        override fun remove(
            params: EpisodeRemoveParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponse> = saved.send(HttpMethod.DELETE, params._body())

        override fun save(
            params: EpisodeSaveParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponse> = saved.send(HttpMethod.PUT, params._body())
    }
}
