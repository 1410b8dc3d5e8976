package dev.velmevia.spotted.services.blocking.me

import com.google.errorprone.annotations.MustBeClosed
import dev.velmevia.spotted.core.ClientOptions
import dev.velmevia.spotted.core.RequestOptions
import dev.velmevia.spotted.core.http.HttpResponse
import dev.velmevia.spotted.core.http.HttpResponseFor
import dev.velmevia.spotted.models.me.shows.ShowCheckParams
import dev.velmevia.spotted.models.me.shows.ShowListPage
import dev.velmevia.spotted.models.me.shows.ShowListParams
import dev.velmevia.spotted.models.me.shows.ShowRemoveParams
import dev.velmevia.spotted.models.me.shows.ShowSaveParams
import java.util.function.Consumer

interface ShowService {

    /**
     * Returns a view where service methods return unparsed and unvalidated HTTP responses
     * conforming to [dev.velmevia.spotted.core.http.HttpResponse].
     */
    fun withRawResponse(): WithRawResponse

    /**
     * Returns a view of this service that applies the given [modifier] to the client options of
     * each request before sending it.
     */
    fun withOptions(modifier: Consumer<ClientOptions.Builder>): ShowService

    /** Get a list of shows saved in the current Spotify user's account. */
    fun list(): ShowListPage = list(ShowListParams.none())

    /** @see list */
    fun list(
        params: ShowListParams = ShowListParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): ShowListPage

    /** @see list */
    fun list(params: ShowListParams = ShowListParams.none()): ShowListPage =
        list(params, RequestOptions.none())

    /** @see list */
    fun list(requestOptions: RequestOptions): ShowListPage =
        list(ShowListParams.none(), requestOptions)

    /** Check if one or more shows is already saved in the current Spotify user's library. */
    fun check(params: ShowCheckParams): List<Boolean> = check(params, RequestOptions.none())

    /** @see check */
    fun check(
        params: ShowCheckParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): List<Boolean>

    /** Delete one or more shows from current Spotify user's library. */
    fun remove() = remove(ShowRemoveParams.none())

    /** @see remove */
    fun remove(
        params: ShowRemoveParams = ShowRemoveParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    )

    /** @see remove */
    fun remove(params: ShowRemoveParams = ShowRemoveParams.none()) =
        remove(params, RequestOptions.none())

    /** @see remove */
    fun remove(requestOptions: RequestOptions) =
        remove(ShowRemoveParams.none(), requestOptions)

    /** Save one or more shows to current Spotify user's library. */
    fun save() = save(ShowSaveParams.none())

    /** @see save */
    fun save(
        params: ShowSaveParams = ShowSaveParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    )

    /** @see save */
    fun save(params: ShowSaveParams = ShowSaveParams.none()) =
        save(params, RequestOptions.none())

    /** @see save */
    fun save(requestOptions: RequestOptions) = save(ShowSaveParams.none(), requestOptions)

    /**
     * A view of [ShowService] that provides access to raw HTTP responses for each method.
     */
    interface WithRawResponse {

        /**
         * Returns a view of this service that applies the given [modifier] to the client options of
         * each request before sending it.
         */
        fun withOptions(modifier: Consumer<ClientOptions.Builder>): WithRawResponse

        /**
         * Returns a raw HTTP response, but is otherwise the same as [ShowService.list].
         */
        @MustBeClosed
        fun list(): HttpResponseFor<ShowListPage> = list(ShowListParams.none())

        /** @see list */
        @MustBeClosed
        fun list(
            params: ShowListParams = ShowListParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<ShowListPage>

        /** @see list */
        @MustBeClosed
        fun list(
            params: ShowListParams = ShowListParams.none()
        ): HttpResponseFor<ShowListPage> = list(params, RequestOptions.none())

        /** @see list */
        @MustBeClosed
        fun list(requestOptions: RequestOptions): HttpResponseFor<ShowListPage> =
            list(ShowListParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as [ShowService.check].
         */
        @MustBeClosed
        fun check(params: ShowCheckParams): HttpResponseFor<List<Boolean>> =
            check(params, RequestOptions.none())

        /** @see check */
        @MustBeClosed
        fun check(
            params: ShowCheckParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<List<Boolean>>

        /**
         * Returns a raw HTTP response, but is otherwise the same as [ShowService.remove].
         */
        @MustBeClosed
        fun remove(): HttpResponse = remove(ShowRemoveParams.none())

        /** @see remove */
        @MustBeClosed
        fun remove(
            params: ShowRemoveParams = ShowRemoveParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse

        /** @see remove */
        @MustBeClosed
        fun remove(params: ShowRemoveParams = ShowRemoveParams.none()): HttpResponse =
            remove(params, RequestOptions.none())

        /** @see remove */
        @MustBeClosed
        fun remove(requestOptions: RequestOptions): HttpResponse =
            remove(ShowRemoveParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as [ShowService.save].
         */
        @MustBeClosed
        fun save(): HttpResponse = save(ShowSaveParams.none())

        /** @see save */
        @MustBeClosed
        fun save(
            params: ShowSaveParams = ShowSaveParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse

        /** @see save */
        @MustBeClosed
        fun save(params: ShowSaveParams = ShowSaveParams.none()): HttpResponse =
            save(params, RequestOptions.none())

        /** @see save */
        @MustBeClosed
        fun save(requestOptions: RequestOptions): HttpResponse =
            save(ShowSaveParams.none(), requestOptions)
    }
}
