package dev.velmevia.spotted.services.blocking.me

import com.google.errorprone.annotations.MustBeClosed
import dev.velmevia.spotted.core.ClientOptions
import dev.velmevia.spotted.core.RequestOptions
import dev.velmevia.spotted.core.http.HttpResponse
import dev.velmevia.spotted.core.http.HttpResponseFor
import dev.velmevia.spotted.models.me.albums.AlbumCheckParams
import dev.velmevia.spotted.models.me.albums.AlbumListPage
import dev.velmevia.spotted.models.me.albums.AlbumListParams
import dev.velmevia.spotted.models.me.albums.AlbumRemoveParams
import dev.velmevia.spotted.models.me.albums.AlbumSaveParams
import java.util.function.Consumer

/** Operations on the current user's saved albums. */
interface AlbumService {

    /** Returns a service that provides access to raw HTTP responses for each method. */
    fun withRawResponse(): WithRawResponse

    /** Returns a view of this service with the given option modifications applied. */
    fun withOptions(modifier: Consumer<ClientOptions.Builder>): AlbumService

    /** Returns the current user's saved albums. */
    fun list(): AlbumListPage = list(AlbumListParams.none())

    /** @see list */
    fun list(
        params: AlbumListParams = AlbumListParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): AlbumListPage

    /** @see list */
    fun list(params: AlbumListParams = AlbumListParams.none()): AlbumListPage =
        list(params, RequestOptions.none())

    /** @see list */
    fun list(requestOptions: RequestOptions): AlbumListPage =
        list(AlbumListParams.none(), requestOptions)

    /** Checks if one or more albums is already saved in the current user's library. */
    fun check(params: AlbumCheckParams): List<Boolean> = check(params, RequestOptions.none())

    /** @see check */
    fun check(
        params: AlbumCheckParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): List<Boolean>

    /** Removes one or more albums from the current user's library. */
    fun remove() = remove(AlbumRemoveParams.none())

    /** @see remove */
    fun remove(
        params: AlbumRemoveParams = AlbumRemoveParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    )

    /** @see remove */
    fun remove(params: AlbumRemoveParams = AlbumRemoveParams.none()) =
        remove(params, RequestOptions.none())

    /** @see remove */
    fun remove(requestOptions: RequestOptions) =
        remove(AlbumRemoveParams.none(), requestOptions)

    /** Saves one or more albums to the current user's library. */
    fun save() = save(AlbumSaveParams.none())

    /** @see save */
    fun save(
        params: AlbumSaveParams = AlbumSaveParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    )

    /** @see save */
    fun save(params: AlbumSaveParams = AlbumSaveParams.none()) =
        save(params, RequestOptions.none())

    /** @see save */
    fun save(requestOptions: RequestOptions) = save(AlbumSaveParams.none(), requestOptions)

    /** A view of [AlbumService] that provides access to raw HTTP responses for each method. */
    interface WithRawResponse {

        /** Returns a view of this service with the given option modifications applied. */
        fun withOptions(modifier: Consumer<ClientOptions.Builder>): WithRawResponse

        /** Returns the raw HTTP response for listing the current user's saved albums. */
        @MustBeClosed
        fun list(): HttpResponseFor<AlbumListPage> = list(AlbumListParams.none())

        /** @see list */
        @MustBeClosed
        fun list(
            params: AlbumListParams = AlbumListParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<AlbumListPage>

        /** @see list */
        @MustBeClosed
        fun list(
            params: AlbumListParams = AlbumListParams.none()
        ): HttpResponseFor<AlbumListPage> = list(params, RequestOptions.none())

        /** @see list */
        @MustBeClosed
        fun list(requestOptions: RequestOptions): HttpResponseFor<AlbumListPage> =
            list(AlbumListParams.none(), requestOptions)

        /** Returns the raw HTTP response for checking whether albums are saved. */
        @MustBeClosed
        fun check(params: AlbumCheckParams): HttpResponseFor<List<Boolean>> =
            check(params, RequestOptions.none())

        /** @see check */
        @MustBeClosed
        fun check(
            params: AlbumCheckParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<List<Boolean>>

        /** Returns the raw HTTP response for removing albums from the current user's library. */
        @MustBeClosed
        fun remove(): HttpResponse = remove(AlbumRemoveParams.none())

        /** @see remove */
        @MustBeClosed
        fun remove(
            params: AlbumRemoveParams = AlbumRemoveParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse

        /** @see remove */
        @MustBeClosed
        fun remove(params: AlbumRemoveParams = AlbumRemoveParams.none()): HttpResponse =
            remove(params, RequestOptions.none())

        /** @see remove */
        @MustBeClosed
        fun remove(requestOptions: RequestOptions): HttpResponse =
            remove(AlbumRemoveParams.none(), requestOptions)

        /** Returns the raw HTTP response for saving albums to the current user's library. */
        @MustBeClosed
        fun save(): HttpResponse = save(AlbumSaveParams.none())

        /** @see save */
        @MustBeClosed
        fun save(
            params: AlbumSaveParams = AlbumSaveParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse

        /** @see save */
        @MustBeClosed
        fun save(params: AlbumSaveParams = AlbumSaveParams.none()): HttpResponse =
            save(params, RequestOptions.none())

        /** @see save */
        @MustBeClosed
        fun save(requestOptions: RequestOptions): HttpResponse =
            save(AlbumSaveParams.none(), requestOptions)
    }
}
