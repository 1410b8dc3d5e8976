package dev.velmevia.spotted.services.blocking.me.player

import com.google.errorprone.annotations.MustBeClosed
import dev.velmevia.spotted.core.ClientOptions
import dev.velmevia.spotted.core.RequestOptions
import dev.velmevia.spotted.core.http.HttpResponse
import dev.velmevia.spotted.core.http.HttpResponseFor
import dev.velmevia.spotted.models.me.player.queue.QueueAddParams
import dev.velmevia.spotted.models.me.player.queue.QueueGetParams
import dev.velmevia.spotted.models.me.player.queue.QueueGetResponse
import java.util.function.Consumer

/** Queue */
interface QueueService {
    /**
     * Returns a view of this service that provides access to raw HTTP responses for each
     * method.
     */
    fun withRawResponse(): WithRawResponse

    /**
     * Returns a view of this service with the given option modifications applied.
     *
     * The original service is not modified.
     */
    fun withOptions(modifier: Consumer<ClientOptions.Builder>): QueueService

    /** Add an item to the end of the user's current playback queue. */
    fun add(params: QueueAddParams) = add(params, RequestOptions.none())

    /** @see add */
    fun add(
        params: QueueAddParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    )

    /** Get the list of tracks in the user's queue. */
    fun get(): QueueGetResponse = get(QueueGetParams.none())

    /** @see get */
    fun get(
        params: QueueGetParams = QueueGetParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): QueueGetResponse

    /** @see get */
    fun get(params: QueueGetParams = QueueGetParams.none()): QueueGetResponse =
        get(params, RequestOptions.none())

    /** @see get */
    fun get(requestOptions: RequestOptions): QueueGetResponse =
        get(QueueGetParams.none(), requestOptions)

    /**
     * A view of [QueueService] that provides access to raw HTTP responses for each method.
     */
    interface WithRawResponse {
        /**
         * Returns a view of this service with the given option modifications applied.
         *
         * The original service is not modified.
         */
        fun withOptions(
            modifier: Consumer<ClientOptions.Builder>
        ): WithRawResponse

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [QueueService.add].
         */
        @MustBeClosed
        fun add(params: QueueAddParams): HttpResponse =
            add(params, RequestOptions.none())

        /** @see add */
        @MustBeClosed
        fun add(
            params: QueueAddParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [QueueService.get].
         */
        @MustBeClosed
        fun get(): HttpResponseFor<QueueGetResponse> =
            get(QueueGetParams.none())

        /** @see get */
        @MustBeClosed
        fun get(
            params: QueueGetParams = QueueGetParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<QueueGetResponse>

        /** @see get */
        @MustBeClosed
        fun get(
            params: QueueGetParams = QueueGetParams.none()
        ): HttpResponseFor<QueueGetResponse> =
            get(params, RequestOptions.none())

        /** @see get */
        @MustBeClosed
        fun get(requestOptions: RequestOptions): HttpResponseFor<QueueGetResponse> =
            get(QueueGetParams.none(), requestOptions)
    }
}
