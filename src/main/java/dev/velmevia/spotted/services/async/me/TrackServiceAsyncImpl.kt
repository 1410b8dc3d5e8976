/*
 * Manages the current user's saved tracks asynchronously: paged listing, checking which ids are
 * saved, saving and removing. Each public call goes to the raw view and then either parses the
 * HttpResponseFor or closes the bare response, so save and remove yield futures that complete with
 * null. The raw view does no HTTP work of its own. It passes the params' query map or JSON body to
 * a SavedItemRequestsAsync fixed to me/tracks, along with the method for each operation.
 * withOptions never alters the held options and returns a new object built from a modified copy.
 */
package dev.velmevia.spotted.services.async.me

import dev.velmevia.spotted.core.ClientOptions
import dev.velmevia.spotted.core.RequestOptions
import dev.velmevia.spotted.core.http.HttpMethod
import dev.velmevia.spotted.core.http.HttpResponse
import dev.velmevia.spotted.core.http.HttpResponseFor
import dev.velmevia.spotted.core.http.jsonHandler
import dev.velmevia.spotted.models.me.tracks.TrackCheckParams
import dev.velmevia.spotted.models.me.tracks.TrackListPageAsync
import dev.velmevia.spotted.models.me.tracks.TrackListParams
import dev.velmevia.spotted.models.me.tracks.TrackRemoveParams
import dev.velmevia.spotted.models.me.tracks.TrackSaveParams
import dev.velmevia.spotted.models.me.tracks.TrackListPageResponse
import java.util.concurrent.CompletableFuture
import java.util.function.Consumer

/** The async [TrackServiceAsync]: the current user's saved tracks. */
class TrackServiceAsyncImpl(private val clientOptions: ClientOptions) : TrackServiceAsync {

    /**
     * Made lazily the first time any operation runs, then reused for the life of this instance.
     */
    private val withRawResponse: TrackServiceAsync.WithRawResponse by lazy {
        WithRawResponseImpl(clientOptions)
    }

    override fun withRawResponse(): TrackServiceAsync.WithRawResponse = withRawResponse

    override fun withOptions(modifier: Consumer<ClientOptions.Builder>): TrackServiceAsync =
        TrackServiceAsyncImpl(clientOptions.toBuilder().apply(modifier::accept).build())

    override fun list(
        params: TrackListParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<TrackListPageAsync> =
        withRawResponse().list(params, requestOptions).thenApply { it.parse() }

    override fun check(
        params: TrackCheckParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<List<Boolean>> =
        withRawResponse().check(params, requestOptions).thenApply { it.parse() }

    /**
     * The response is closed without being read, which is the whole result of remove and save.
     */
    override fun remove(
        params: TrackRemoveParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<Void?> =
        withRawResponse().remove(params, requestOptions).thenAccept { it.close() }

    override fun save(
        params: TrackSaveParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<Void?> =
        withRawResponse().save(params, requestOptions).thenAccept { it.close() }

    /** The raw-response view of [TrackServiceAsyncImpl]. */
    class WithRawResponseImpl internal constructor(private val clientOptions: ClientOptions) :
        TrackServiceAsync.WithRawResponse {

        private val listHandler = jsonHandler<TrackListPageResponse>(clientOptions.jsonMapper())
        private val saved = SavedItemRequestsAsync(clientOptions, "me", "tracks")

        override fun withOptions(
            modifier: Consumer<ClientOptions.Builder>
        ): TrackServiceAsync.WithRawResponse =
            WithRawResponseImpl(clientOptions.toBuilder().apply(modifier::accept).build())

        override fun list(
            params: TrackListParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponseFor<TrackListPageAsync>> =
            saved.list(
                params._queryParams(),
                requestOptions.applyDefaults(clientOptions),
                listHandler,
                TrackListPageResponse::validate,
            ) {
                // Every page gets its own new TrackServiceAsyncImpl over the same options,
                // together with the stream handler executor, the params that produced it and the
                // decoded response.
                TrackListPageAsync.builder()
                    .service(TrackServiceAsyncImpl(clientOptions))
                    .streamHandlerExecutor(clientOptions.streamHandlerExecutor())
                    .params(params)
                    .response(it)
                    .build()
            }

        /**
         * The GET goes to me/tracks/contains with the params' query map. The returned booleans are
         * decoded but never validated.
         */
        override fun check(
            params: TrackCheckParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponseFor<List<Boolean>>> = saved.check(params._queryParams())

        /**
         * DELETE for remove and PUT for save on the same me/tracks path, each with the JSON body
         * from params._body(). The raw response is left for the caller to close.
         */
        override fun remove(
            params: TrackRemoveParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponse> = saved.send(HttpMethod.DELETE, params._body())

        override fun save(
            params: TrackSaveParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponse> = saved.send(HttpMethod.PUT, params._body())
    }
}
