package dev.velmevia.spotted.services.blocking

import com.google.errorprone.annotations.MustBeClosed
import dev.velmevia.spotted.core.ClientOptions
import dev.velmevia.spotted.core.RequestOptions
import dev.velmevia.spotted.core.http.HttpResponse
import dev.velmevia.spotted.core.http.HttpResponseFor
import dev.velmevia.spotted.models.playlists.PlaylistRetrieveParams
import dev.velmevia.spotted.models.playlists.PlaylistRetrieveResponse
import dev.velmevia.spotted.models.playlists.PlaylistUpdateParams
import dev.velmevia.spotted.services.blocking.playlists.FollowerService
import dev.velmevia.spotted.services.blocking.playlists.ImageService
import java.util.function.Consumer

/**
 * Every operation has several overloads that all funnel into the abstract (params, requestOptions)
 * form, so implementers override only that one. The explicit overloads exist because Java callers
 * cannot use Kotlin default arguments. Omitted params or options become none(), meaning nothing
 * extra is set.
 */
interface PlaylistService {

    /**
     * Returns a view into an equivalent [PlaylistService] that provides access to raw HTTP
     * responses for each method.
     */
    fun withRawResponse(): WithRawResponse

    /**
     * Returns an equivalent [PlaylistService] with the same configuration as this, but with the
     * passed-in [modifier] applied to a [ClientOptions.Builder].
     */
    fun withOptions(modifier: Consumer<ClientOptions.Builder>): PlaylistService

    /**
     * The fully qualified type keeps the simple name TrackService free for any other type of that
     * name. This one returns the playlists sub-service, reached through this service as
     * followers() and images() are.
     */
    fun tracks(): dev.velmevia.spotted.services.blocking.playlists.TrackService

    fun followers(): FollowerService

    fun images(): ImageService

    /** Get playlist details. */
    fun retrieve(playlistId: String): PlaylistRetrieveResponse =
        retrieve(playlistId, PlaylistRetrieveParams.none())

    /** @see [retrieve] */
    fun retrieve(
        playlistId: String,
        params: PlaylistRetrieveParams = PlaylistRetrieveParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): PlaylistRetrieveResponse =
        retrieve(params.toBuilder().playlistId(playlistId).build(), requestOptions)

    /** @see [retrieve] */
    fun retrieve(
        playlistId: String,
        params: PlaylistRetrieveParams = PlaylistRetrieveParams.none(),
    ): PlaylistRetrieveResponse = retrieve(playlistId, params, RequestOptions.none())

    /** @see [retrieve] */
    fun retrieve(
        params: PlaylistRetrieveParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): PlaylistRetrieveResponse

    /** @see [retrieve] */
    fun retrieve(params: PlaylistRetrieveParams): PlaylistRetrieveResponse =
        retrieve(params, RequestOptions.none())

    /** @see [retrieve] */
    fun retrieve(playlistId: String, requestOptions: RequestOptions): PlaylistRetrieveResponse =
        retrieve(playlistId, PlaylistRetrieveParams.none(), requestOptions)

    /** Change playlist details. */
    fun update(playlistId: String) = update(playlistId, PlaylistUpdateParams.none())

    /** @see [update] */
    fun update(
        playlistId: String,
        params: PlaylistUpdateParams = PlaylistUpdateParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ) {
        // The playlistId argument is written into a copy of params, so it replaces any id already
        // set there; params itself is left untouched. For example, update("b", params holding "a")
        // sends the update for "b". The block body makes this overload return Unit, like the
        // abstract form it calls.
        update(params.toBuilder().playlistId(playlistId).build(), requestOptions)
    }

    /** @see [update] */
    fun update(playlistId: String, params: PlaylistUpdateParams = PlaylistUpdateParams.none()) =
        update(playlistId, params, RequestOptions.none())

    /** @see [update] */
    fun update(
        params: PlaylistUpdateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    )

    /** @see [update] */
    fun update(params: PlaylistUpdateParams) = update(params, RequestOptions.none())

    /** @see [update] */
    fun update(playlistId: String, requestOptions: RequestOptions) =
        update(playlistId, PlaylistUpdateParams.none(), requestOptions)

    /**
     * A view of [PlaylistService] that provides access to raw HTTP responses for each method.
     */
    interface WithRawResponse {

        /**
         * Returns an equivalent [PlaylistService.WithRawResponse] with the same configuration as
         * this, but with the passed-in [modifier] applied to a [ClientOptions.Builder].
         */
        fun withOptions(modifier: Consumer<ClientOptions.Builder>): WithRawResponse

        // This is the raw-response counterpart of tracks(), qualified in the same way. Unlike the
        // parent view, the update calls here return an HttpResponse instead of Unit. Like every
        // retrieve and update in this view, they are marked MustBeClosed, so each response must be
        // closed by the caller.
        fun tracks(): dev.velmevia.spotted.services.blocking.playlists.TrackService.WithRawResponse

        fun followers(): FollowerService.WithRawResponse

        fun images(): ImageService.WithRawResponse

        /**
         * Returns a raw HTTP response, but is otherwise the same as [PlaylistService.retrieve].
         */
        @MustBeClosed
        fun retrieve(playlistId: String): HttpResponseFor<PlaylistRetrieveResponse> =
            retrieve(playlistId, PlaylistRetrieveParams.none())

        /** @see [retrieve] */
        @MustBeClosed
        fun retrieve(
            playlistId: String,
            params: PlaylistRetrieveParams = PlaylistRetrieveParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<PlaylistRetrieveResponse> =
            retrieve(params.toBuilder().playlistId(playlistId).build(), requestOptions)

        /** @see [retrieve] */
        @MustBeClosed
        fun retrieve(
            playlistId: String,
            params: PlaylistRetrieveParams = PlaylistRetrieveParams.none(),
        ): HttpResponseFor<PlaylistRetrieveResponse> =
            retrieve(playlistId, params, RequestOptions.none())

        /** @see [retrieve] */
        @MustBeClosed
        fun retrieve(
            params: PlaylistRetrieveParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<PlaylistRetrieveResponse>

        /** @see [retrieve] */
        @MustBeClosed
        fun retrieve(params: PlaylistRetrieveParams): HttpResponseFor<PlaylistRetrieveResponse> =
            retrieve(params, RequestOptions.none())

        /** @see [retrieve] */
        @MustBeClosed
        fun retrieve(
            playlistId: String,
            requestOptions: RequestOptions,
        ): HttpResponseFor<PlaylistRetrieveResponse> =
            retrieve(playlistId, PlaylistRetrieveParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as [PlaylistService.update].
         */
        @MustBeClosed
        fun update(playlistId: String): HttpResponse =
            update(playlistId, PlaylistUpdateParams.none())

        /** @see [update] */
        @MustBeClosed
        fun update(
            playlistId: String,
            params: PlaylistUpdateParams = PlaylistUpdateParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse = update(params.toBuilder().playlistId(playlistId).build(), requestOptions)

        /** @see [update] */
        @MustBeClosed
        fun update(
            playlistId: String,
            params: PlaylistUpdateParams = PlaylistUpdateParams.none(),
        ): HttpResponse = update(playlistId, params, RequestOptions.none())

        /** @see [update] */
        @MustBeClosed
        fun update(
            params: PlaylistUpdateParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse

        /** @see [update] */
        @MustBeClosed
        fun update(params: PlaylistUpdateParams): HttpResponse =
            update(params, RequestOptions.none())

        /** @see [update] */
        @MustBeClosed
        fun update(playlistId: String, requestOptions: RequestOptions): HttpResponse =
            update(playlistId, PlaylistUpdateParams.none(), requestOptions)
    }
}
