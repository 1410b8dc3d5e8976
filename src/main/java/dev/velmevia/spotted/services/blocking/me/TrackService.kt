package dev.velmevia.spotted.services.blocking.me

import com.google.errorprone.annotations.MustBeClosed
import dev.velmevia.spotted.core.ClientOptions
import dev.velmevia.spotted.core.RequestOptions
import dev.velmevia.spotted.core.http.HttpResponse
import dev.velmevia.spotted.core.http.HttpResponseFor
import dev.velmevia.spotted.models.me.tracks.TrackCheckParams
import dev.velmevia.spotted.models.me.tracks.TrackListPage
import dev.velmevia.spotted.models.me.tracks.TrackListParams
import dev.velmevia.spotted.models.me.tracks.TrackRemoveParams
import dev.velmevia.spotted.models.me.tracks.TrackSaveParams
import java.util.function.Consumer

interface TrackService {
    /**
     * Returns a view over this service that provides access to raw HTTP responses for each method.
     */
    fun withRawResponse(): WithRawResponse

    /**
     * Returns a view of this service with the given option modifications applied.
     *
     * The original service is not modified.
     */
    fun withOptions(modifier: Consumer<ClientOptions.Builder>): TrackService

    /** @see list */
    fun list(): TrackListPage = list(TrackListParams.none())

    /** Get a list of tracks in the current user's library with pagination support */
    fun list(
        params: TrackListParams = TrackListParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): TrackListPage

    /** @see list */
    fun list(params: TrackListParams = TrackListParams.none()): TrackListPage =
        list(params, RequestOptions.none())

    /** @see list */
    fun list(requestOptions: RequestOptions): TrackListPage =
        list(TrackListParams.none(), requestOptions)

    /** @see check */
    fun check(params: TrackCheckParams): List<Boolean> = check(params, RequestOptions.none())

    /**
     * Check whether one or more tracks are already in the current user's library
     *
     * Returns a list of booleans indicating whether the tracks are saved, in the same order as the
     * provided IDs.
     */
    fun check(
        params: TrackCheckParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): List<Boolean>

    /** @see remove */
    fun remove() = remove(TrackRemoveParams.none())

    /** Remove one or more tracks from the current user's library */
    fun remove(
        params: TrackRemoveParams = TrackRemoveParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    )

    /** @see remove */
    fun remove(params: TrackRemoveParams = TrackRemoveParams.none()) =
        remove(params, RequestOptions.none())

    /** @see remove */
    fun remove(requestOptions: RequestOptions) =
        remove(TrackRemoveParams.none(), requestOptions)

    /** @see save */
    fun save(params: TrackSaveParams) = save(params, RequestOptions.none())

    /** Save one or more tracks to the current user's library */
    fun save(
        params: TrackSaveParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    )

    /**
     * A view of [TrackService] that provides access to raw HTTP responses for each method.
     */
    interface WithRawResponse {
        /**
         * Returns a view of this service with the given option modifications applied.
         *
         * The original service is not modified.
         */
        fun withOptions(modifier: Consumer<ClientOptions.Builder>): WithRawResponse

        /** @see list */
        @MustBeClosed
        fun list(): HttpResponseFor<TrackListPage> = list(TrackListParams.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as [TrackService.list].
         */
        @MustBeClosed
        fun list(
            params: TrackListParams = TrackListParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<TrackListPage>

        /** @see list */
        @MustBeClosed
        fun list(
            params: TrackListParams = TrackListParams.none()
        ): HttpResponseFor<TrackListPage> = list(params, RequestOptions.none())

        /** @see list */
        @MustBeClosed
        fun list(requestOptions: RequestOptions): HttpResponseFor<TrackListPage> =
            list(TrackListParams.none(), requestOptions)

        /** @see check */
        @MustBeClosed
        fun check(params: TrackCheckParams): HttpResponseFor<List<Boolean>> =
            check(params, RequestOptions.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as [TrackService.check].
         */
        @MustBeClosed
        fun check(
            params: TrackCheckParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<List<Boolean>>

        /** @see remove */
        @MustBeClosed
        fun remove(): HttpResponse = remove(TrackRemoveParams.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as [TrackService.remove].
         */
        @MustBeClosed
        fun remove(
            params: TrackRemoveParams = TrackRemoveParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse

        /** @see remove */
        @MustBeClosed
        fun remove(params: TrackRemoveParams = TrackRemoveParams.none()): HttpResponse =
            remove(params, RequestOptions.none())

        /** @see remove */
        @MustBeClosed
        fun remove(requestOptions: RequestOptions): HttpResponse =
            remove(TrackRemoveParams.none(), requestOptions)

        /** @see save */
        @MustBeClosed
        fun save(params: TrackSaveParams): HttpResponse = save(params, RequestOptions.none())

        /**
         * Returns a raw HTTP response, but is otherwise the same as [TrackService.save].
         */
        @MustBeClosed
        fun save(
            params: TrackSaveParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse
    }
}
