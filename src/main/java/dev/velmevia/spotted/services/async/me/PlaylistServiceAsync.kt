package dev.velmevia.spotted.services.async.me

import dev.velmevia.spotted.core.ClientOptions
import dev.velmevia.spotted.core.RequestOptions
import dev.velmevia.spotted.core.http.HttpResponseFor
import dev.velmevia.spotted.models.me.playlists.PlaylistListPageAsync
import dev.velmevia.spotted.models.me.playlists.PlaylistListParams
import java.util.concurrent.CompletableFuture
import java.util.function.Consumer

/**
 * Every list overload, here and in WithRawResponse, ends in the abstract two-argument form. An
 * implementation only has to supply that form and withOptions.
 */
interface PlaylistServiceAsync {

    /**
     * Returns a [PlaylistServiceAsync.WithRawResponse] view of this service that wraps responses in
     * [HttpResponseFor] for accessing status code, headers, and the deserialized body.
     */
    fun withRawResponse(): WithRawResponse

    /**
     * Returns a view of this service with the provided per-request configuration.
     *
     * The original service is not modified.
     */
    fun withOptions(modifier: Consumer<ClientOptions.Builder>): PlaylistServiceAsync

    /**
     * Java callers cannot use Kotlin default arguments, so explicit overloads let them leave out
     * params or options. Kotlin prefers the overload that needs no defaults, so a call with no
     * arguments lands here. It then forwards through the one-argument form and fills each missing
     * value with none().
     */
    fun list(): CompletableFuture<PlaylistListPageAsync> = list(PlaylistListParams.none())

    /** @see list */
    fun list(
        params: PlaylistListParams = PlaylistListParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<PlaylistListPageAsync>

    /** @see list */
    fun list(
        params: PlaylistListParams = PlaylistListParams.none()
    ): CompletableFuture<PlaylistListPageAsync> = list(params, RequestOptions.none())

    /** @see list */
    fun list(requestOptions: RequestOptions): CompletableFuture<PlaylistListPageAsync> =
        list(PlaylistListParams.none(), requestOptions)

    /** A view of [PlaylistServiceAsync] that provides access to raw HTTP responses for each method. */
    interface WithRawResponse {

        /**
         * Returns a view of this service with the provided per-request configuration.
         *
         * The original service is not modified.
         */
        fun withOptions(modifier: Consumer<ClientOptions.Builder>): WithRawResponse

        /**
         * Returns a raw HTTP response, but is otherwise the same as [PlaylistServiceAsync.list].
         */
        fun list(): CompletableFuture<HttpResponseFor<PlaylistListPageAsync>> =
            list(PlaylistListParams.none())

        /** @see list */
        fun list(
            params: PlaylistListParams = PlaylistListParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponseFor<PlaylistListPageAsync>>

        /** @see list */
        fun list(
            params: PlaylistListParams = PlaylistListParams.none()
        ): CompletableFuture<HttpResponseFor<PlaylistListPageAsync>> =
            list(params, RequestOptions.none())

        /** @see list */
        fun list(
            requestOptions: RequestOptions
        ): CompletableFuture<HttpResponseFor<PlaylistListPageAsync>> =
            list(PlaylistListParams.none(), requestOptions)
    }
}
