package dev.velmevia.spotted.services.async.me

import dev.velmevia.spotted.core.ClientOptions
import dev.velmevia.spotted.core.RequestOptions
import dev.velmevia.spotted.core.http.HttpResponse
import dev.velmevia.spotted.core.http.HttpResponseFor
import dev.velmevia.spotted.models.me.audiobooks.AudiobookCheckParams
import dev.velmevia.spotted.models.me.audiobooks.AudiobookListPageAsync
import dev.velmevia.spotted.models.me.audiobooks.AudiobookListParams
import dev.velmevia.spotted.models.me.audiobooks.AudiobookRemoveParams
import dev.velmevia.spotted.models.me.audiobooks.AudiobookSaveParams
import java.util.concurrent.CompletableFuture
import java.util.function.Consumer

interface AudiobookServiceAsync {

    /**
     * Returns a view object with methods for handling raw responses from the API. Each method in
     * the interface returns the same type as each respective method in the service, except these
     * are wrapped in [HttpResponseFor] objects, which provide raw HTTP metadata.
     */
    fun withRawResponse(): WithRawResponse

    /**
     * Returns a view of this service with the provided options applied.
     *
     * The original service is not modified.
     */
    fun withOptions(modifier: Consumer<ClientOptions.Builder>): AudiobookServiceAsync

    /** Get a list of the audiobooks saved in the current Spotify user's 'Your Library'. */
    fun list(): CompletableFuture<AudiobookListPageAsync> = list(AudiobookListParams.none())

    /** @see list */
    fun list(
        params: AudiobookListParams = AudiobookListParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<AudiobookListPageAsync>

    /** @see list */
    fun list(
        params: AudiobookListParams = AudiobookListParams.none()
    ): CompletableFuture<AudiobookListPageAsync> = list(params, RequestOptions.none())

    /** @see list */
    fun list(requestOptions: RequestOptions): CompletableFuture<AudiobookListPageAsync> =
        list(AudiobookListParams.none(), requestOptions)

    /** Check if one or more audiobooks are already saved in the current Spotify user's library. */
    fun check(params: AudiobookCheckParams): CompletableFuture<List<Boolean>> =
        check(params, RequestOptions.none())

    /** @see check */
    fun check(
        params: AudiobookCheckParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<List<Boolean>>

    /** Remove one or more audiobooks from the Spotify user's library. */
    fun remove(params: AudiobookRemoveParams): CompletableFuture<Void?> =
        remove(params, RequestOptions.none())

    /** @see remove */
    fun remove(
        params: AudiobookRemoveParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void?>

    /** Save one or more audiobooks to the current Spotify user's library. */
    fun save(params: AudiobookSaveParams): CompletableFuture<Void?> =
        save(params, RequestOptions.none())

    /** @see save */
    fun save(
        params: AudiobookSaveParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void?>

    /**
     * A view of [AudiobookServiceAsync] that provides access to raw HTTP responses for each method.
     */
    interface WithRawResponse {

        /**
         * Returns a view of this service with the provided options applied.
         *
         * The original service is not modified.
         */
        fun withOptions(modifier: Consumer<ClientOptions.Builder>): WithRawResponse

        /**
         * Returns a raw HTTP response for the list request, but is otherwise the same as
         * [AudiobookServiceAsync.list].
         */
        fun list(): CompletableFuture<HttpResponseFor<AudiobookListPageAsync>> =
            list(AudiobookListParams.none())

        /** @see list */
        fun list(
            params: AudiobookListParams = AudiobookListParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponseFor<AudiobookListPageAsync>>

        /** @see list */
        fun list(
            params: AudiobookListParams = AudiobookListParams.none()
        ): CompletableFuture<HttpResponseFor<AudiobookListPageAsync>> =
            list(params, RequestOptions.none())

        /** @see list */
        fun list(
            requestOptions: RequestOptions
        ): CompletableFuture<HttpResponseFor<AudiobookListPageAsync>> =
            list(AudiobookListParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response for the check request, but is otherwise the same as
         * [AudiobookServiceAsync.check].
         */
        fun check(
            params: AudiobookCheckParams
        ): CompletableFuture<HttpResponseFor<List<Boolean>>> =
            check(params, RequestOptions.none())

        /** @see check */
        fun check(
            params: AudiobookCheckParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponseFor<List<Boolean>>>

        /**
         * Returns a raw HTTP response for the remove request, but is otherwise the same as
         * [AudiobookServiceAsync.remove].
         */
        fun remove(params: AudiobookRemoveParams): CompletableFuture<HttpResponse> =
            remove(params, RequestOptions.none())

        /** @see remove */
        fun remove(
            params: AudiobookRemoveParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse>

        /**
         * Returns a raw HTTP response for the save request, but is otherwise the same as
         * [AudiobookServiceAsync.save].
         */
        fun save(params: AudiobookSaveParams): CompletableFuture<HttpResponse> =
            save(params, RequestOptions.none())

        /** @see save */
        fun save(
            params: AudiobookSaveParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse>
    }
}
