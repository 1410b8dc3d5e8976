/*
 * Manages the current user's saved albums with blocking calls: paged listing, checking which ids
 * are saved, saving and removing. The outer service forwards to a lazily built raw view and then
 * parses or closes the result on the calling thread. The raw view hands each operation to a
 * SavedItemRequests given the segments me and albums. It uses DELETE for remove and PUT for save,
 * both with the ids as a JSON body. withOptions builds a new object over a changed copy of the
 * options.
 */
package dev.velmevia.spotted.services.blocking.me

import dev.velmevia.spotted.core.ClientOptions
import dev.velmevia.spotted.core.RequestOptions
import dev.velmevia.spotted.core.http.HttpMethod
import dev.velmevia.spotted.core.http.HttpResponse
import dev.velmevia.spotted.core.http.HttpResponseFor
import dev.velmevia.spotted.core.http.jsonHandler
import dev.velmevia.spotted.models.me.albums.AlbumCheckParams
import dev.velmevia.spotted.models.me.albums.AlbumListPage
import dev.velmevia.spotted.models.me.albums.AlbumListParams
import dev.velmevia.spotted.models.me.albums.AlbumRemoveParams
import dev.velmevia.spotted.models.me.albums.AlbumSaveParams
import dev.velmevia.spotted.models.me.albums.AlbumListPageResponse
import java.util.function.Consumer

/** The blocking [AlbumService]: the current user's saved albums. */
class AlbumServiceImpl(private val clientOptions: ClientOptions) : AlbumService {

    /**
     * Built once on first use and shared by all four operations.
     */
    private val withRawResponse: AlbumService.WithRawResponse by lazy {
        WithRawResponseImpl(clientOptions)
    }

    override fun withRawResponse(): AlbumService.WithRawResponse = withRawResponse

    override fun withOptions(modifier: Consumer<ClientOptions.Builder>): AlbumService =
        AlbumServiceImpl(clientOptions.toBuilder().apply(modifier::accept).build())

    override fun list(params: AlbumListParams, requestOptions: RequestOptions): AlbumListPage =
        withRawResponse().list(params, requestOptions).parse()

    override fun check(params: AlbumCheckParams, requestOptions: RequestOptions): List<Boolean> =
        withRawResponse().check(params, requestOptions).parse()

    /**
     * Nothing is parsed. Closing the response unread is the whole result, so remove and save
     * return Unit.
     */
    override fun remove(params: AlbumRemoveParams, requestOptions: RequestOptions) {
        withRawResponse().remove(params, requestOptions).close()
    }

    override fun save(params: AlbumSaveParams, requestOptions: RequestOptions) {
        withRawResponse().save(params, requestOptions).close()
    }

    /** The raw-response view of [AlbumServiceImpl]. */
    class WithRawResponseImpl internal constructor(private val clientOptions: ClientOptions) :
        AlbumService.WithRawResponse {

        private val listHandler = jsonHandler<AlbumListPageResponse>(clientOptions.jsonMapper())
        /**
         * Receives the segments me and albums, and every raw operation below goes through it.
         */
        private val saved = SavedItemRequests(clientOptions, "me", "albums")

        override fun withOptions(
            modifier: Consumer<ClientOptions.Builder>
        ): AlbumService.WithRawResponse =
            WithRawResponseImpl(clientOptions.toBuilder().apply(modifier::accept).build())

        override fun list(
            params: AlbumListParams,
            requestOptions: RequestOptions,
        ): HttpResponseFor<AlbumListPage> =
            saved.list(
                params._queryParams(),
                requestOptions.applyDefaults(clientOptions),
                listHandler,
                AlbumListPageResponse::validate,
            ) {
                // Pages carry a fresh AlbumServiceImpl with the same options, the original params
                // and the decoded response. No stream handler executor is set here.
                AlbumListPage.builder()
                    .service(AlbumServiceImpl(clientOptions))
                    .params(params)
                    .response(it)
                    .build()
            }

        /**
         * Only the query map of params is passed on to saved.check.
         */
        override fun check(
            params: AlbumCheckParams,
            requestOptions: RequestOptions,
        ): HttpResponseFor<List<Boolean>> = saved.check(params._queryParams())

        /**
         * remove and save share the path and the JSON body from params._body() and differ only in
         * method. The raw response is returned for the caller to close.
         */
        override fun remove(params: AlbumRemoveParams, requestOptions: RequestOptions): HttpResponse =
            saved.send(HttpMethod.DELETE, params._body())

        override fun save(params: AlbumSaveParams, requestOptions: RequestOptions): HttpResponse =
            saved.send(HttpMethod.PUT, params._body())
    }
}
