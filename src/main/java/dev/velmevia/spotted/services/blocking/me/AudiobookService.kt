package dev.velmevia.spotted.services.blocking.me

import com.google.errorprone.annotations.MustBeClosed
import dev.velmevia.spotted.core.ClientOptions
import dev.velmevia.spotted.core.RequestOptions
import dev.velmevia.spotted.core.http.HttpResponse
import dev.velmevia.spotted.core.http.HttpResponseFor
import dev.velmevia.spotted.models.me.audiobooks.AudiobookCheckParams
import dev.velmevia.spotted.models.me.audiobooks.AudiobookListPage
import dev.velmevia.spotted.models.me.audiobooks.AudiobookListParams
import dev.velmevia.spotted.models.me.audiobooks.AudiobookRemoveParams
import dev.velmevia.spotted.models.me.audiobooks.AudiobookSaveParams
import java.util.function.Consumer

interface AudiobookService {

    /**
     * Returns a view for special endpoint variants that return more granular information about
     * responses - for example response headers and status codes.
     *
     * This provides access to otherwise inaccessible response information.
     */
    fun withRawResponse(): WithRawResponse

    /** Returns a view of this service, modified with the provided client options. */
    fun withOptions(modifier: Consumer<ClientOptions.Builder>): AudiobookService

    /** Get a list of the audiobooks saved in the current user's library. */
    fun list(): AudiobookListPage = list(AudiobookListParams.none())

    /** Get a list of the audiobooks saved in the current user's library. */
    fun list(
        params: AudiobookListParams = AudiobookListParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): AudiobookListPage

    /** Get a list of the audiobooks saved in the current user's library. */
    fun list(params: AudiobookListParams = AudiobookListParams.none()): AudiobookListPage =
        list(params, RequestOptions.none())

    /** Get a list of the audiobooks saved in the current user's library. */
    fun list(requestOptions: RequestOptions): AudiobookListPage =
        list(AudiobookListParams.none(), requestOptions)

    /** Check if one or more audiobooks are already saved in the current user's library. */
    fun check(params: AudiobookCheckParams): List<Boolean> = check(params, RequestOptions.none())

    /** Check if one or more audiobooks are already saved in the current user's library. */
    fun check(
        params: AudiobookCheckParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): List<Boolean>

    /** Remove one or more audiobooks from the current user's library. */
    fun remove(params: AudiobookRemoveParams) {
        // This fills in RequestOptions.none(), the same default the abstract overload declares, so
        // this form and a call that relies on that default send the same request. The result is
        // Unit, so callers get no status or headers back. The raw view's remove is the way to read
        // those.
        remove(params, RequestOptions.none())
    }

    /** Remove one or more audiobooks from the current user's library. */
    fun remove(
        params: AudiobookRemoveParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): Unit

    /** Save one or more audiobooks to the current user's library. */
    fun save(params: AudiobookSaveParams) {
        // This fills in RequestOptions.none() just as remove does. AudiobookSaveParams has no
        // none() default in any overload, so every save is built from params the caller supplies.
        // Status and headers are only available through the raw view's save.
        save(params, RequestOptions.none())
    }

    /** Save one or more audiobooks to the current user's library. */
    fun save(params: AudiobookSaveParams, requestOptions: RequestOptions = RequestOptions.none()): Unit

    /**
     * A view of [AudiobookService] that provides access to raw HTTP responses for each method.
     */
    interface WithRawResponse {

        /** Returns a view of this service, modified with the provided client options. */
        fun withOptions(modifier: Consumer<ClientOptions.Builder>): WithRawResponse

        /** Returns a raw HTTP response, but is otherwise the same as [AudiobookService.list]. */
        @MustBeClosed
        fun list(): HttpResponseFor<AudiobookListPage> = list(AudiobookListParams.none())

        /** Returns a raw HTTP response, but is otherwise the same as [AudiobookService.list]. */
        @MustBeClosed
        fun list(
            params: AudiobookListParams = AudiobookListParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<AudiobookListPage>

        /** Returns a raw HTTP response, but is otherwise the same as [AudiobookService.list]. */
        @MustBeClosed
        fun list(
            params: AudiobookListParams = AudiobookListParams.none()
        ): HttpResponseFor<AudiobookListPage> = list(params, RequestOptions.none())

        /** Returns a raw HTTP response, but is otherwise the same as [AudiobookService.list]. */
        @MustBeClosed
        fun list(requestOptions: RequestOptions): HttpResponseFor<AudiobookListPage> =
            list(AudiobookListParams.none(), requestOptions)

        /** Returns a raw HTTP response, but is otherwise the same as [AudiobookService.check]. */
        @MustBeClosed
        fun check(params: AudiobookCheckParams): HttpResponseFor<List<Boolean>> =
            check(params, RequestOptions.none())

        /** Returns a raw HTTP response, but is otherwise the same as [AudiobookService.check]. */
        @MustBeClosed
        fun check(
            params: AudiobookCheckParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<List<Boolean>>

        /** Returns a raw HTTP response, but is otherwise the same as [AudiobookService.remove]. */
        @MustBeClosed
        fun remove(params: AudiobookRemoveParams): HttpResponse =
            remove(params, RequestOptions.none())

        /** Returns a raw HTTP response, but is otherwise the same as [AudiobookService.remove]. */
        @MustBeClosed
        fun remove(
            params: AudiobookRemoveParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse

        /** Returns a raw HTTP response, but is otherwise the same as [AudiobookService.save]. */
        @MustBeClosed
        fun save(params: AudiobookSaveParams): HttpResponse = save(params, RequestOptions.none())

        /** Returns a raw HTTP response, but is otherwise the same as [AudiobookService.save]. */
        @MustBeClosed
        fun save(
            params: AudiobookSaveParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse
    }
}
