package dev.velmevia.spotted.services.async.me

import dev.velmevia.spotted.core.ClientOptions
import dev.velmevia.spotted.core.RequestOptions
import dev.velmevia.spotted.core.http.HttpResponse
import dev.velmevia.spotted.core.http.HttpResponseFor
import dev.velmevia.spotted.models.me.episodes.EpisodeCheckParams
import dev.velmevia.spotted.models.me.episodes.EpisodeListPageAsync
import dev.velmevia.spotted.models.me.episodes.EpisodeListParams
import dev.velmevia.spotted.models.me.episodes.EpisodeRemoveParams
import dev.velmevia.spotted.models.me.episodes.EpisodeSaveParams

import java.util.concurrent.CompletableFuture
import java.util.function.Consumer

interface EpisodeServiceAsync {

    /**
     * Returns a view of this service that provides access to raw HTTP responses for each method.
     */
    fun withRawResponse(): WithRawResponse

    /**
     * Returns a view of this service with the provided options applied, without mutating the
     * original.
     *
     * The original service is not modified.
     */
    fun withOptions(modifier: Consumer<ClientOptions.Builder>): EpisodeServiceAsync

    /** Lists the episodes saved in the current user's library. */
    fun list(): CompletableFuture<EpisodeListPageAsync> = list(EpisodeListParams.none())

    /** @see list */
    fun list(
        params: EpisodeListParams = EpisodeListParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<EpisodeListPageAsync>

    /** @see list */
    fun list(
        params: EpisodeListParams = EpisodeListParams.none()
    ): CompletableFuture<EpisodeListPageAsync> = list(params, RequestOptions.none())

    /** @see list */
    fun list(requestOptions: RequestOptions): CompletableFuture<EpisodeListPageAsync> =
        list(EpisodeListParams.none(), requestOptions)

    /** Checks whether one or more episodes are saved in the current user's library. */
    fun check(params: EpisodeCheckParams): CompletableFuture<List<Boolean>> =
        check(params, RequestOptions.none())

    /** @see check */
    fun check(
        params: EpisodeCheckParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<List<Boolean>>

    /** Remove one or more episodes from the current user's library. */
    fun remove(): CompletableFuture<Void?> = remove(EpisodeRemoveParams.none())

    /** @see remove */
    fun remove(
        params: EpisodeRemoveParams = EpisodeRemoveParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void?>

    /** @see remove */
    fun remove(
        params: EpisodeRemoveParams = EpisodeRemoveParams.none()
    ): CompletableFuture<Void?> = remove(params, RequestOptions.none())

    /** @see remove */
    fun remove(requestOptions: RequestOptions): CompletableFuture<Void?> =
        remove(EpisodeRemoveParams.none(), requestOptions)

    /** Save one or more episodes to the current user's library. */
    fun save(params: EpisodeSaveParams): CompletableFuture<Void?> =
        save(params, RequestOptions.none())

    /** @see save */
    fun save(
        params: EpisodeSaveParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void?>

    /**
     * A view of [EpisodeServiceAsync] that provides access to raw HTTP responses for each method.
     */
    interface WithRawResponse {

        /**
         * Returns a view of this service with the provided options applied, without mutating the
         * original.
         *
         * The original service is not modified.
         */
        fun withOptions(modifier: Consumer<ClientOptions.Builder>): WithRawResponse

        /**
         * Returns a raw HTTP response, but is otherwise the same as [EpisodeServiceAsync.list].
         */
        fun list(): CompletableFuture<HttpResponseFor<EpisodeListPageAsync>> =
            list(EpisodeListParams.none())

        /** @see list */
        fun list(
            params: EpisodeListParams = EpisodeListParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponseFor<EpisodeListPageAsync>>

        /** @see list */
        fun list(
            params: EpisodeListParams = EpisodeListParams.none()
        ): CompletableFuture<HttpResponseFor<EpisodeListPageAsync>> =
            list(params, RequestOptions.none())

        /** @see list */
        fun list(
            requestOptions: RequestOptions
        ): CompletableFuture<HttpResponseFor<EpisodeListPageAsync>> =
            list(EpisodeListParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as [EpisodeServiceAsync.check].
         */
        fun check(
            params: EpisodeCheckParams
        ): CompletableFuture<HttpResponseFor<List<Boolean>>> = check(params, RequestOptions.none())

        /** @see check */
        fun check(
            params: EpisodeCheckParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponseFor<List<Boolean>>>

        /**
         * Returns a raw HTTP response, but is otherwise the same as [EpisodeServiceAsync.remove].
         */
        fun remove(): CompletableFuture<HttpResponse> = remove(EpisodeRemoveParams.none())

        /** @see remove */
        fun remove(
            params: EpisodeRemoveParams = EpisodeRemoveParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse>

        /** @see remove */
        fun remove(
            params: EpisodeRemoveParams = EpisodeRemoveParams.none()
        ): CompletableFuture<HttpResponse> = remove(params, RequestOptions.none())

        /** @see remove */
        fun remove(requestOptions: RequestOptions): CompletableFuture<HttpResponse> =
            remove(EpisodeRemoveParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as [EpisodeServiceAsync.save].
         */
        fun save(params: EpisodeSaveParams): CompletableFuture<HttpResponse> =
            save(params, RequestOptions.none())

        /** @see save */
        fun save(
            params: EpisodeSaveParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse>
    }
}
