package dev.velmevia.spotted.services.blocking.me

import com.google.errorprone.annotations.MustBeClosed
import dev.velmevia.spotted.core.ClientOptions
import dev.velmevia.spotted.core.RequestOptions
import dev.velmevia.spotted.core.http.HttpResponseFor
import dev.velmevia.spotted.models.me.playlists.PlaylistListPage
import dev.velmevia.spotted.models.me.playlists.PlaylistListParams
import java.util.function.Consumer

/**
 * Blocking access to the current user's playlists. Every list overload, here and in
 * WithRawResponse, passes none() for whatever is omitted and delegates to the two-argument form,
 * so an implementation supplies only that one. A bare list() resolves to the explicit no-argument
 * overload because Kotlin prefers a candidate that needs no default values. Raw responses are
 * marked MustBeClosed, so the caller owns each one and must close it.
 */
interface PlaylistService {

    /**
     * Returns a view of this service that provides access to raw HTTP responses for each method.
     */
    fun withRawResponse(): WithRawResponse

    /** Returns a view of this service with the given option modifications applied. */
    fun withOptions(modifier: Consumer<ClientOptions.Builder>): PlaylistService

    /** Lists the current user's playlists. */
    fun list(): PlaylistListPage = list(PlaylistListParams.none())

    /** @see list */
    fun list(
        params: PlaylistListParams = PlaylistListParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): PlaylistListPage

    /** @see list */
    fun list(params: PlaylistListParams = PlaylistListParams.none()): PlaylistListPage =
        list(params, RequestOptions.none())

    /** @see list */
    fun list(requestOptions: RequestOptions): PlaylistListPage =
        list(PlaylistListParams.none(), requestOptions)

    /**
     * A view of [PlaylistService] that provides access to raw HTTP responses for each method.
     */
    interface WithRawResponse {

        /** Returns a view of this service with the given option modifications applied. */
        fun withOptions(modifier: Consumer<ClientOptions.Builder>): WithRawResponse

        /**
         * Returns a raw HTTP response, but is otherwise the same as [PlaylistService.list].
         */
        @MustBeClosed
        fun list(): HttpResponseFor<PlaylistListPage> = list(PlaylistListParams.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as [PlaylistService.list].
         */
        @MustBeClosed
        fun list(
            params: PlaylistListParams = PlaylistListParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<PlaylistListPage>

        /**
         * Returns a raw HTTP response, but is otherwise the same as [PlaylistService.list].
         */
        @MustBeClosed
        fun list(
            params: PlaylistListParams = PlaylistListParams.none()
        ): HttpResponseFor<PlaylistListPage> = list(params, RequestOptions.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as [PlaylistService.list].
         */
        @MustBeClosed
        fun list(requestOptions: RequestOptions): HttpResponseFor<PlaylistListPage> =
            list(PlaylistListParams.none(), requestOptions)
    }
}
