package dev.velmevia.spotted.services.async.me

import dev.velmevia.spotted.core.ClientOptions
import dev.velmevia.spotted.core.RequestOptions
import dev.velmevia.spotted.core.http.HttpResponse
import dev.velmevia.spotted.core.http.HttpResponseFor
import dev.velmevia.spotted.models.me.albums.AlbumCheckParams
import dev.velmevia.spotted.models.me.albums.AlbumListPageAsync
import dev.velmevia.spotted.models.me.albums.AlbumListParams
import dev.velmevia.spotted.models.me.albums.AlbumRemoveParams
import dev.velmevia.spotted.models.me.albums.AlbumSaveParams
import java.util.concurrent.CompletableFuture
import java.util.function.Consumer

interface AlbumServiceAsync {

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
    fun withOptions(modifier: Consumer<ClientOptions.Builder>): AlbumServiceAsync

    /** Get a list of albums saved in the current Spotify user's 'Your Library'. */
    fun list(): CompletableFuture<AlbumListPageAsync> = list(AlbumListParams.none())

    /** @see list */
    fun list(
        params: AlbumListParams = AlbumListParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<AlbumListPageAsync>

    /** @see list */
    fun list(
        params: AlbumListParams = AlbumListParams.none()
    ): CompletableFuture<AlbumListPageAsync> = list(params, RequestOptions.none())

    /** @see list */
    fun list(requestOptions: RequestOptions): CompletableFuture<AlbumListPageAsync> =
        list(AlbumListParams.none(), requestOptions)

    /**
     * Check if one or more albums is already saved in the current Spotify user's 'Your Library'.
     */
    fun check(params: AlbumCheckParams): CompletableFuture<List<Boolean>> =
        check(params, RequestOptions.none())

    /** @see check */
    fun check(
        params: AlbumCheckParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<List<Boolean>>

    /**
     * Remove one or more albums from the current user's 'Your Library'.
     */
    fun remove(): CompletableFuture<Void?> = remove(AlbumRemoveParams.none())

    /** @see remove */
    fun remove(
        params: AlbumRemoveParams = AlbumRemoveParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void?>

    /** @see remove */
    fun remove(
        params: AlbumRemoveParams = AlbumRemoveParams.none()
    ): CompletableFuture<Void?> = remove(params, RequestOptions.none())

    /** @see remove */
    fun remove(requestOptions: RequestOptions): CompletableFuture<Void?> =
        remove(AlbumRemoveParams.none(), requestOptions)

    /**
     * Save one or more albums to the current user's 'Your Library'.
     */
    fun save(): CompletableFuture<Void?> = save(AlbumSaveParams.none())

    /** @see save */
    fun save(
        params: AlbumSaveParams = AlbumSaveParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void?>

    /** @see save */
    fun save(
        params: AlbumSaveParams = AlbumSaveParams.none()
    ): CompletableFuture<Void?> = save(params, RequestOptions.none())

    /** @see save */
    fun save(requestOptions: RequestOptions): CompletableFuture<Void?> =
        save(AlbumSaveParams.none(), requestOptions)

    /**
     * A view of [AlbumServiceAsync] that provides access to raw HTTP responses for each method.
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
         * [AlbumServiceAsync.list].
         */
        fun list(): CompletableFuture<HttpResponseFor<AlbumListPageAsync>> =
            list(AlbumListParams.none())

        /** @see list */
        fun list(
            params: AlbumListParams = AlbumListParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponseFor<AlbumListPageAsync>>

        /** @see list */
        fun list(
            params: AlbumListParams = AlbumListParams.none()
        ): CompletableFuture<HttpResponseFor<AlbumListPageAsync>> =
            list(params, RequestOptions.none())

        /** @see list */
        fun list(
            requestOptions: RequestOptions
        ): CompletableFuture<HttpResponseFor<AlbumListPageAsync>> =
            list(AlbumListParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response for the check request, but is otherwise the same as
         * [AlbumServiceAsync.check].
         */
        fun check(params: AlbumCheckParams): CompletableFuture<HttpResponseFor<List<Boolean>>> =
            check(params, RequestOptions.none())

        /** @see check */
        fun check(
            params: AlbumCheckParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponseFor<List<Boolean>>>

        /**
         * Returns a raw HTTP response for the remove request, but is otherwise the same as
         * [AlbumServiceAsync.remove].
         */
        fun remove(): CompletableFuture<HttpResponse> = remove(AlbumRemoveParams.none())

        /** @see remove */
        fun remove(
            params: AlbumRemoveParams = AlbumRemoveParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse>

        /** @see remove */
        fun remove(
            params: AlbumRemoveParams = AlbumRemoveParams.none()
        ): CompletableFuture<HttpResponse> = remove(params, RequestOptions.none())

        /** @see remove */
        fun remove(requestOptions: RequestOptions): CompletableFuture<HttpResponse> =
            remove(AlbumRemoveParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response for the save request, but is otherwise the same as
         * [AlbumServiceAsync.save].
         */
        fun save(): CompletableFuture<HttpResponse> = save(AlbumSaveParams.none())

        /** @see save */
        fun save(
            params: AlbumSaveParams = AlbumSaveParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse>

        /** @see save */
        fun save(
            params: AlbumSaveParams = AlbumSaveParams.none()
        ): CompletableFuture<HttpResponse> = save(params, RequestOptions.none())

        /** @see save */
        fun save(requestOptions: RequestOptions): CompletableFuture<HttpResponse> =
            save(AlbumSaveParams.none(), requestOptions)
    }
}
