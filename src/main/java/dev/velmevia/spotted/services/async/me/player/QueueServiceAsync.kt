package dev.velmevia.spotted.services.async.me.player

import dev.velmevia.spotted.core.ClientOptions
import dev.velmevia.spotted.core.RequestOptions
import dev.velmevia.spotted.core.http.HttpResponse
import dev.velmevia.spotted.core.http.HttpResponseFor
import dev.velmevia.spotted.models.me.player.queue.QueueAddParams
import dev.velmevia.spotted.models.me.player.queue.QueueGetParams
import dev.velmevia.spotted.models.me.player.queue.QueueGetResponse
import java.util.concurrent.CompletableFuture
import java.util.function.Consumer

/**
 * As in the other async services, the shorter overloads only delegate to the two-argument add and
 * get. An implementation therefore supplies those two methods plus withRawResponse and
 * withOptions. add has no default parameters object, so callers must always build a
 * QueueAddParams. get falls back to QueueGetParams.none(), so it can be called with nothing at
 * all. add completes with a Void? value, and only its WithRawResponse counterpart exposes the
 * HttpResponse. The explicit overloads are kept for Java callers, which cannot use the Kotlin
 * default arguments.
 */
interface QueueServiceAsync {

    /** Returns a view of this service that provides access to raw HTTP responses for each method. */
    fun withRawResponse(): WithRawResponse

    /**
     * Returns a view of this service with the given option modifications applied.
     * The original service is not modified.
     */
    fun withOptions(modifier: Consumer<ClientOptions.Builder>): QueueServiceAsync

    /** Add an item to the current user's playback queue. */
    fun add(params: QueueAddParams): CompletableFuture<Void?> =
        add(params, RequestOptions.none())

    /** @see add */
    fun add(
        params: QueueAddParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void?>

    /** Get the items that make up the current user's queue. */
    fun get(): CompletableFuture<QueueGetResponse> = get(QueueGetParams.none())

    /** @see get */
    fun get(
        params: QueueGetParams = QueueGetParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<QueueGetResponse>

    /** @see get */
    fun get(
        params: QueueGetParams = QueueGetParams.none()
    ): CompletableFuture<QueueGetResponse> = get(params, RequestOptions.none())

    /** @see get */
    fun get(requestOptions: RequestOptions): CompletableFuture<QueueGetResponse> =
        get(QueueGetParams.none(), requestOptions)

    /**
     * A view of [QueueServiceAsync] that provides access to raw HTTP responses for each method.
     */
    interface WithRawResponse {

        /**
         * Returns a view of this service with the given option modifications applied.
         *
         * The original service is not modified.
         */
        fun withOptions(modifier: Consumer<ClientOptions.Builder>): WithRawResponse

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [QueueServiceAsync.add].
         */
        fun add(params: QueueAddParams): CompletableFuture<HttpResponse> =
            add(params, RequestOptions.none())

        /** @see add */
        fun add(
            params: QueueAddParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse>

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [QueueServiceAsync.get].
         */
        fun get(): CompletableFuture<HttpResponseFor<QueueGetResponse>> =
            get(QueueGetParams.none())

        /** @see get */
        fun get(
            params: QueueGetParams = QueueGetParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponseFor<QueueGetResponse>>

        /** @see get */
        fun get(
            params: QueueGetParams = QueueGetParams.none()
        ): CompletableFuture<HttpResponseFor<QueueGetResponse>> =
            get(params, RequestOptions.none())

        /** @see get */
        fun get(
            requestOptions: RequestOptions
        ): CompletableFuture<HttpResponseFor<QueueGetResponse>> =
            get(QueueGetParams.none(), requestOptions)
    }
}
