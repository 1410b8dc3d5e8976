package dev.velmevia.spotted.services.async.me

import dev.velmevia.spotted.core.ClientOptions
import dev.velmevia.spotted.core.RequestOptions
import dev.velmevia.spotted.core.http.HttpResponse
import dev.velmevia.spotted.core.http.HttpResponseFor
import dev.velmevia.spotted.models.me.tracks.TrackCheckParams
import dev.velmevia.spotted.models.me.tracks.TrackListPageAsync
import dev.velmevia.spotted.models.me.tracks.TrackListParams
import dev.velmevia.spotted.models.me.tracks.TrackRemoveParams
import dev.velmevia.spotted.models.me.tracks.TrackSaveParams
import java.util.concurrent.CompletableFuture
import java.util.function.Consumer

/**
 * Every convenience overload here delegates to the two-argument form of the same method, so an
 * implementation only has to supply withRawResponse, withOptions and the two-argument list, check,
 * remove and save. Any behaviour added to a shorter overload would be skipped by callers who pass
 * both arguments, so keep the real work in the two-argument methods. The explicit overloads repeat
 * what the Kotlin default arguments already give, because Java callers cannot use default
 * arguments and would otherwise have to pass every parameter. list and remove fall back to
 * TrackListParams.none() and TrackRemoveParams.none() when no params are given. check and save
 * have no such fallback and always need a params object. remove and save complete with a Void?
 * value, so their futures carry no result to read beyond success or failure. The WithRawResponse
 * view mirrors the same method set, and there remove and save yield the HttpResponse instead. list
 * and check wrap their parsed body in HttpResponseFor.
 */
interface TrackServiceAsync {

    /** Returns a view of this service that provides access to raw HTTP responses for each method. */
    fun withRawResponse(): WithRawResponse

    /**
     * Returns a view of this service with the given option modifications applied.
     * The original service is not modified.
     */
    fun withOptions(modifier: Consumer<ClientOptions.Builder>): TrackServiceAsync

    /** Get a list of the tracks saved in the current user's library. */
    fun list(): CompletableFuture<TrackListPageAsync> = list(TrackListParams.none())

    /** @see list */
    fun list(
        params: TrackListParams = TrackListParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<TrackListPageAsync>

    /** @see list */
    fun list(
        params: TrackListParams = TrackListParams.none()
    ): CompletableFuture<TrackListPageAsync> = list(params, RequestOptions.none())

    /** @see list */
    fun list(requestOptions: RequestOptions): CompletableFuture<TrackListPageAsync> =
        list(TrackListParams.none(), requestOptions)

    /** Check if one or more tracks are already saved in the current user's library. */
    fun check(params: TrackCheckParams): CompletableFuture<List<Boolean>> =
        check(params, RequestOptions.none())

    /** @see check */
    fun check(
        params: TrackCheckParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<List<Boolean>>

    /** Remove one or more tracks from the current user's library. */
    fun remove(): CompletableFuture<Void?> = remove(TrackRemoveParams.none())

    /** @see remove */
    fun remove(
        params: TrackRemoveParams = TrackRemoveParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void?>

    /** @see remove */
    fun remove(
        params: TrackRemoveParams = TrackRemoveParams.none()
    ): CompletableFuture<Void?> = remove(params, RequestOptions.none())

    /** @see remove */
    fun remove(requestOptions: RequestOptions): CompletableFuture<Void?> =
        remove(TrackRemoveParams.none(), requestOptions)

    /** Save one or more tracks to the current user's library. */
    fun save(params: TrackSaveParams): CompletableFuture<Void?> =
        save(params, RequestOptions.none())

    /** @see save */
    fun save(
        params: TrackSaveParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void?>

    /**
     * A view of [TrackServiceAsync] that provides access to raw HTTP responses for each method.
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
         * [TrackServiceAsync.list].
         */
        fun list(): CompletableFuture<HttpResponseFor<TrackListPageAsync>> =
            list(TrackListParams.none())

        /** @see list */
        fun list(
            params: TrackListParams = TrackListParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponseFor<TrackListPageAsync>>

        /** @see list */
        fun list(
            params: TrackListParams = TrackListParams.none()
        ): CompletableFuture<HttpResponseFor<TrackListPageAsync>> =
            list(params, RequestOptions.none())

        /** @see list */
        fun list(
            requestOptions: RequestOptions
        ): CompletableFuture<HttpResponseFor<TrackListPageAsync>> =
            list(TrackListParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [TrackServiceAsync.check].
         */
        fun check(params: TrackCheckParams): CompletableFuture<HttpResponseFor<List<Boolean>>> =
            check(params, RequestOptions.none())

        /** @see check */
        fun check(
            params: TrackCheckParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponseFor<List<Boolean>>>

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [TrackServiceAsync.remove].
         */
        fun remove(): CompletableFuture<HttpResponse> = remove(TrackRemoveParams.none())

        /** @see remove */
        fun remove(
            params: TrackRemoveParams = TrackRemoveParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse>

        /** @see remove */
        fun remove(
            params: TrackRemoveParams = TrackRemoveParams.none()
        ): CompletableFuture<HttpResponse> = remove(params, RequestOptions.none())

        /** @see remove */
        fun remove(requestOptions: RequestOptions): CompletableFuture<HttpResponse> =
            remove(TrackRemoveParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [TrackServiceAsync.save].
         */
        fun save(params: TrackSaveParams): CompletableFuture<HttpResponse> =
            save(params, RequestOptions.none())

        /** @see save */
        fun save(
            params: TrackSaveParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse>
    }
}
