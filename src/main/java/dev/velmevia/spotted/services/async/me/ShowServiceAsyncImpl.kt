/*
 * Manages the current user's saved shows asynchronously: listing them in pages, checking which ids
 * are saved, and saving and removing them. The public methods delegate to a lazily built raw view
 * and then either parse its HttpResponseFor or close its HttpResponse. Callers of save and remove
 * therefore get a future that completes with null once the response is closed. The raw view
 * forwards each call to a SavedItemRequestsAsync fixed to me/shows and picks GET, PUT or DELETE
 * for each operation. withOptions on either layer returns a new object over a modified copy of the
 * options.
 */
package dev.velmevia.spotted.services.async.me

import dev.velmevia.spotted.core.ClientOptions
import dev.velmevia.spotted.core.RequestOptions
import dev.velmevia.spotted.core.http.HttpMethod
import dev.velmevia.spotted.core.http.HttpResponse
import dev.velmevia.spotted.core.http.HttpResponseFor
import dev.velmevia.spotted.core.http.jsonHandler
import dev.velmevia.spotted.models.me.shows.ShowCheckParams
import dev.velmevia.spotted.models.me.shows.ShowListPageAsync
import dev.velmevia.spotted.models.me.shows.ShowListParams
import dev.velmevia.spotted.models.me.shows.ShowRemoveParams
import dev.velmevia.spotted.models.me.shows.ShowSaveParams
import dev.velmevia.spotted.models.me.shows.ShowListPageResponse
import java.util.concurrent.CompletableFuture
import java.util.function.Consumer

/** The async [ShowServiceAsync]: the current user's saved shows. */
class ShowServiceAsyncImpl(private val clientOptions: ClientOptions) : ShowServiceAsync {

    /**
     * Created once, on first use, and shared by all four operations of this instance.
     */
    private val withRawResponse: ShowServiceAsync.WithRawResponse by lazy {
        WithRawResponseImpl(clientOptions)
    }

    override fun withRawResponse(): ShowServiceAsync.WithRawResponse = withRawResponse

    override fun withOptions(modifier: Consumer<ClientOptions.Builder>): ShowServiceAsync =
        ShowServiceAsyncImpl(clientOptions.toBuilder().apply(modifier::accept).build())

    override fun list(
        params: ShowListParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<ShowListPageAsync> =
        withRawResponse().list(params, requestOptions).thenApply { it.parse() }

    override fun check(
        params: ShowCheckParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<List<Boolean>> =
        withRawResponse().check(params, requestOptions).thenApply { it.parse() }

    /**
     * Nothing is parsed here. thenAccept closes the response and turns the future into one of
     * Void.
     */
    override fun remove(
        params: ShowRemoveParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<Void?> =
        withRawResponse().remove(params, requestOptions).thenAccept { it.close() }

    override fun save(
        params: ShowSaveParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<Void?> =
        withRawResponse().save(params, requestOptions).thenAccept { it.close() }

    /** The raw-response view of [ShowServiceAsyncImpl]. */
    class WithRawResponseImpl internal constructor(private val clientOptions: ClientOptions) :
        ShowServiceAsync.WithRawResponse {

        private val listHandler = jsonHandler<ShowListPageResponse>(clientOptions.jsonMapper())
        private val saved = SavedItemRequestsAsync(clientOptions, "me", "shows")

        override fun withOptions(
            modifier: Consumer<ClientOptions.Builder>
        ): ShowServiceAsync.WithRawResponse =
            WithRawResponseImpl(clientOptions.toBuilder().apply(modifier::accept).build())

        override fun list(
            params: ShowListParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponseFor<ShowListPageAsync>> =
            saved.list(
                params._queryParams(),
                requestOptions.applyDefaults(clientOptions),
                listHandler,
                ShowListPageResponse::validate,
            ) {
                // Pages carry a fresh ShowServiceAsyncImpl with the same options, the stream
                // handler executor and the original params.
                ShowListPageAsync.builder()
                    .service(ShowServiceAsyncImpl(clientOptions))
                    .streamHandlerExecutor(clientOptions.streamHandlerExecutor())
                    .params(params)
                    .response(it)
                    .build()
            }

        /**
         * Only the query map of params is forwarded. SavedItemRequestsAsync appends contains to
         * the path and decodes a list of booleans without validating it.
         */
        override fun check(
            params: ShowCheckParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponseFor<List<Boolean>>> = saved.check(params._queryParams())

        /**
         * Removing (DELETE) and saving (PUT) hit the same me/shows path and differ only in method.
         * The ids travel in the JSON body built from params._body().
         */
        override fun remove(
            params: ShowRemoveParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponse> = saved.send(HttpMethod.DELETE, params._body())

        override fun save(
            params: ShowSaveParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponse> = saved.send(HttpMethod.PUT, params._body())
    }
}
