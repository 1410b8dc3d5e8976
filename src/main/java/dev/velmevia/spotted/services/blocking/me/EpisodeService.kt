package dev.velmevia.spotted.services.blocking.me

import com.google.errorprone.annotations.MustBeClosed
import dev.velmevia.spotted.core.ClientOptions
import dev.velmevia.spotted.core.RequestOptions
import dev.velmevia.spotted.core.http.HttpResponse
import dev.velmevia.spotted.core.http.HttpResponseFor
import dev.velmevia.spotted.models.me.episodes.EpisodeCheckParams
import dev.velmevia.spotted.models.me.episodes.EpisodeListPage
import dev.velmevia.spotted.models.me.episodes.EpisodeListParams
import dev.velmevia.spotted.models.me.episodes.EpisodeRemoveParams
import dev.velmevia.spotted.models.me.episodes.EpisodeSaveParams
import java.util.function.Consumer

interface EpisodeService {

    /**
     * Returns a view for special endpoint variants that return more granular information about
     * responses - for example response headers and status codes.
     *
     * This provides access to otherwise inaccessible response information.
     */
    fun withRawResponse(): WithRawResponse

    /** Returns a view of this service, modified with the provided client options. */
    fun withOptions(modifier: Consumer<ClientOptions.Builder>): EpisodeService

    /** Get a list of the episodes saved in the current user's library. */
    fun list(): EpisodeListPage = list(EpisodeListParams.none())

    /** Get a list of the episodes saved in the current user's library. */
    fun list(
        params: EpisodeListParams = EpisodeListParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): EpisodeListPage

    /** Get a list of the episodes saved in the current user's library. */
    fun list(params: EpisodeListParams = EpisodeListParams.none()): EpisodeListPage =
        list(params, RequestOptions.none())

    /** Get a list of the episodes saved in the current user's library. */
    fun list(requestOptions: RequestOptions): EpisodeListPage =
        list(EpisodeListParams.none(), requestOptions)

    /** Check if one or more episodes is already saved in the current user's library. */
    fun check(params: EpisodeCheckParams): List<Boolean> = check(params, RequestOptions.none())

    /** Check if one or more episodes is already saved in the current user's library. */
    fun check(
        params: EpisodeCheckParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): List<Boolean>

    /** Remove one or more episodes from the current user's library. */
    fun remove() {
        // This calls the one-argument overload rather than the abstract one, so the call picks up
        // two defaults: EpisodeRemoveParams.none() here and RequestOptions.none() in that
        // overload. If a default changes in only one overload, remove(), remove(params) and
        // remove(params, requestOptions) would stop sending the same request.
        remove(EpisodeRemoveParams.none())
    }

    /** Remove one or more episodes from the current user's library. */
    fun remove(
        params: EpisodeRemoveParams = EpisodeRemoveParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): Unit

    /** Remove one or more episodes from the current user's library. */
    fun remove(params: EpisodeRemoveParams = EpisodeRemoveParams.none()) {
        // This supplies RequestOptions.none() to match the default on the abstract overload. Its
        // own params default also repeats EpisodeRemoveParams.none(), so the two defaults must
        // change together to keep the overloads in step.
        remove(params, RequestOptions.none())
    }

    /** Remove one or more episodes from the current user's library. */
    fun remove(requestOptions: RequestOptions) {
        // This keeps the no-params default when only request options are given. It uses the same
        // EpisodeRemoveParams.none() as remove(), so per-call options can be set without building
        // params.
        remove(EpisodeRemoveParams.none(), requestOptions)
    }

    /** Save one or more episodes to the current user's library. */
    fun save(params: EpisodeSaveParams) {
        // Unlike remove, save has no none() default, so params must always be supplied.
        // RequestOptions.none() is filled in to match the abstract overload's default.
        save(params, RequestOptions.none())
    }

    /** Save one or more episodes to the current user's library. */
    fun save(params: EpisodeSaveParams, requestOptions: RequestOptions = RequestOptions.none()): Unit

    /** A view of [EpisodeService] that provides access to raw HTTP responses for each method. */
    interface WithRawResponse {

        /** Returns a view of this service, modified with the provided client options. */
        fun withOptions(modifier: Consumer<ClientOptions.Builder>): WithRawResponse

        /** Returns a raw HTTP response, but is otherwise the same as [EpisodeService.list]. */
        @MustBeClosed
        fun list(): HttpResponseFor<EpisodeListPage> = list(EpisodeListParams.none())

        /** Returns a raw HTTP response, but is otherwise the same as [EpisodeService.list]. */
        @MustBeClosed
        fun list(
            params: EpisodeListParams = EpisodeListParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<EpisodeListPage>

        /** Returns a raw HTTP response, but is otherwise the same as [EpisodeService.list]. */
        @MustBeClosed
        fun list(
            params: EpisodeListParams = EpisodeListParams.none()
        ): HttpResponseFor<EpisodeListPage> = list(params, RequestOptions.none())

        /** Returns a raw HTTP response, but is otherwise the same as [EpisodeService.list]. */
        @MustBeClosed
        fun list(requestOptions: RequestOptions): HttpResponseFor<EpisodeListPage> =
            list(EpisodeListParams.none(), requestOptions)

        /** Returns a raw HTTP response, but is otherwise the same as [EpisodeService.check]. */
        @MustBeClosed
        fun check(params: EpisodeCheckParams): HttpResponseFor<List<Boolean>> =
            check(params, RequestOptions.none())

        /** Returns a raw HTTP response, but is otherwise the same as [EpisodeService.check]. */
        @MustBeClosed
        fun check(
            params: EpisodeCheckParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<List<Boolean>>

        /** Returns a raw HTTP response, but is otherwise the same as [EpisodeService.remove]. */
        @MustBeClosed
        fun remove(): HttpResponse = remove(EpisodeRemoveParams.none())

        /** Returns a raw HTTP response, but is otherwise the same as [EpisodeService.remove]. */
        @MustBeClosed
        fun remove(
            params: EpisodeRemoveParams = EpisodeRemoveParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse

        /** Returns a raw HTTP response, but is otherwise the same as [EpisodeService.remove]. */
        @MustBeClosed
        fun remove(params: EpisodeRemoveParams = EpisodeRemoveParams.none()): HttpResponse =
            remove(params, RequestOptions.none())

        /** Returns a raw HTTP response, but is otherwise the same as [EpisodeService.remove]. */
        @MustBeClosed
        fun remove(requestOptions: RequestOptions): HttpResponse =
            remove(EpisodeRemoveParams.none(), requestOptions)

        /** Returns a raw HTTP response, but is otherwise the same as [EpisodeService.save]. */
        @MustBeClosed
        fun save(params: EpisodeSaveParams): HttpResponse = save(params, RequestOptions.none())

        /** Returns a raw HTTP response, but is otherwise the same as [EpisodeService.save]. */
        @MustBeClosed
        fun save(
            params: EpisodeSaveParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse
    }
}
