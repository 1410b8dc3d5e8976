/*
 * Lists the current user's playlists asynchronously. The outer service only turns raw results into
 * values: list calls the raw view's list and parses the HttpResponseFor once the future completes.
 * The raw view sends a GET to me/playlists through a SavedItemRequestsAsync, decodes the body as
 * PagingPlaylistObject, validates it when the request options ask for that, and wraps it in a
 * PlaylistListPageAsync. Both layers are bound to one ClientOptions, and withOptions never changes
 * it but builds a new instance from a modified copy.
 */
package dev.velmevia.spotted.services.async.me

import dev.velmevia.spotted.core.ClientOptions
import dev.velmevia.spotted.core.RequestOptions
import dev.velmevia.spotted.core.http.HttpResponseFor
import dev.velmevia.spotted.core.http.jsonHandler
import dev.velmevia.spotted.models.me.playlists.PlaylistListPageAsync
import dev.velmevia.spotted.models.me.playlists.PlaylistListParams
import dev.velmevia.spotted.models.PagingPlaylistObject
import java.util.concurrent.CompletableFuture
import java.util.function.Consumer

/** The async [PlaylistServiceAsync]: the current user's playlists. */
class PlaylistServiceAsyncImpl(private val clientOptions: ClientOptions) : PlaylistServiceAsync {

    /**
     * Built on first use and then reused, so every list call on this instance goes through the
     * same raw view and its handler.
     */
    private val withRawResponse: PlaylistServiceAsync.WithRawResponse by lazy {
        WithRawResponseImpl(clientOptions)
    }

    override fun withRawResponse(): PlaylistServiceAsync.WithRawResponse = withRawResponse

    override fun withOptions(modifier: Consumer<ClientOptions.Builder>): PlaylistServiceAsync =
        PlaylistServiceAsyncImpl(clientOptions.toBuilder().apply(modifier::accept).build())

    override fun list(
        params: PlaylistListParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<PlaylistListPageAsync> =
        withRawResponse().list(params, requestOptions).thenApply { it.parse() }

    /** The raw-response view of [PlaylistServiceAsyncImpl]. */
    class WithRawResponseImpl internal constructor(private val clientOptions: ClientOptions) :
        PlaylistServiceAsync.WithRawResponse {

        private val listHandler = jsonHandler<PagingPlaylistObject>(clientOptions.jsonMapper())
        private val saved = SavedItemRequestsAsync(clientOptions, "me", "playlists")

        override fun withOptions(
            modifier: Consumer<ClientOptions.Builder>
        ): PlaylistServiceAsync.WithRawResponse =
            WithRawResponseImpl(clientOptions.toBuilder().apply(modifier::accept).build())

        override fun list(
            params: PlaylistListParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponseFor<PlaylistListPageAsync>> =
            saved.list(
                params._queryParams(),
                requestOptions.applyDefaults(clientOptions),
                listHandler,
                PagingPlaylistObject::validate,
            ) {
                // Each page gets a fresh PlaylistServiceAsyncImpl with the same options, plus the
                // stream handler executor and the original params, next to the decoded response.
                PlaylistListPageAsync.builder()
                    .service(PlaylistServiceAsyncImpl(clientOptions))
                    .streamHandlerExecutor(clientOptions.streamHandlerExecutor())
                    .params(params)
                    .response(it)
                    .build()
            }
    }
}
