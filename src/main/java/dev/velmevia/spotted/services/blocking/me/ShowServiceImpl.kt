/*
 * Lists, checks, saves and removes the current user's saved shows by handing each call to the
 * shared saved-item request helper, rooted at me/shows. The outer service forwards to a lazily
 * built raw view. For list and check it parses the raw result into a page or a list of booleans;
 * for save and remove it closes the response unread. In the raw view, list is a GET with the
 * params' query and check is a GET on me/shows/contains. Save is a PUT and remove a DELETE, each
 * sending the params' body as JSON.
 */
package dev.velmevia.spotted.services.blocking.me

import dev.velmevia.spotted.core.ClientOptions
import dev.velmevia.spotted.core.RequestOptions
import dev.velmevia.spotted.core.http.HttpMethod
import dev.velmevia.spotted.core.http.HttpResponse
import dev.velmevia.spotted.core.http.HttpResponseFor
import dev.velmevia.spotted.core.http.jsonHandler
import dev.velmevia.spotted.models.me.shows.ShowCheckParams
import dev.velmevia.spotted.models.me.shows.ShowListPage
import dev.velmevia.spotted.models.me.shows.ShowListParams
import dev.velmevia.spotted.models.me.shows.ShowRemoveParams
import dev.velmevia.spotted.models.me.shows.ShowSaveParams
import dev.velmevia.spotted.models.me.shows.ShowListPageResponse
import java.util.function.Consumer

/** The blocking [ShowService]: the current user's saved shows. */
class ShowServiceImpl(private val clientOptions: ClientOptions) : ShowService {

    /**
     * Built the first time it is needed and reused by every later call on this service.
     */
    private val withRawResponse: ShowService.WithRawResponse by lazy {
        WithRawResponseImpl(clientOptions)
    }

    override fun withRawResponse(): ShowService.WithRawResponse = withRawResponse

    override fun withOptions(modifier: Consumer<ClientOptions.Builder>): ShowService =
        ShowServiceImpl(clientOptions.toBuilder().apply(modifier::accept).build())

    override fun list(params: ShowListParams, requestOptions: RequestOptions): ShowListPage =
        withRawResponse().list(params, requestOptions).parse()

    /**
     * parse() yields the booleans that the helper's own handler decodes from the JSON array in the
     * response body.
     */
    override fun check(params: ShowCheckParams, requestOptions: RequestOptions): List<Boolean> =
        withRawResponse().check(params, requestOptions).parse()

    override fun remove(params: ShowRemoveParams, requestOptions: RequestOptions) {
        // No value comes back from removing, so the response is closed without reading it; save
        // below does the same.
        withRawResponse().remove(params, requestOptions).close()
    }

    override fun save(params: ShowSaveParams, requestOptions: RequestOptions) {
        withRawResponse().save(params, requestOptions).close()
    }

    /** The raw-response view of [ShowServiceImpl]. */
    class WithRawResponseImpl internal constructor(private val clientOptions: ClientOptions) :
        ShowService.WithRawResponse {

        /**
         * Built once per raw view. list() lends it to the helper, which applies it inside use so
         * the response is closed once it has been read.
         */
        private val listHandler = jsonHandler<ShowListPageResponse>(clientOptions.jsonMapper())
        private val saved = SavedItemRequests(clientOptions, "me", "shows")

        override fun withOptions(
            modifier: Consumer<ClientOptions.Builder>
        ): ShowService.WithRawResponse =
            WithRawResponseImpl(clientOptions.toBuilder().apply(modifier::accept).build())

        /**
         * The helper runs ShowListPageResponse::validate only when the defaulted options have
         * responseValidation set. The !! there throws if that flag is still null.
         */
        override fun list(
            params: ShowListParams,
            requestOptions: RequestOptions,
        ): HttpResponseFor<ShowListPage> =
            saved.list(
                params._queryParams(),
                requestOptions.applyDefaults(clientOptions),
                listHandler,
                ShowListPageResponse::validate,
            ) {
                // Each page is built with a new ShowServiceImpl on the same options, along with
                // the params and the decoded body.
                ShowListPage.builder()
                    .service(ShowServiceImpl(clientOptions))
                    .params(params)
                    .response(it)
                    .build()
            }

        /**
         * Sends only the params' query parameters, to GET me/shows/contains.
         */
        override fun check(
            params: ShowCheckParams,
            requestOptions: RequestOptions,
        ): HttpResponseFor<List<Boolean>> = saved.check(params._queryParams())

        /**
         * remove and save differ only in the HTTP method: DELETE here, PUT below. The helper sends
         * the params' body as JSON to me/shows and returns the response unparsed for the caller to
         * close.
         */
        override fun remove(params: ShowRemoveParams, requestOptions: RequestOptions): HttpResponse =
            saved.send(HttpMethod.DELETE, params._body())

        override fun save(params: ShowSaveParams, requestOptions: RequestOptions): HttpResponse =
            saved.send(HttpMethod.PUT, params._body())
    }
}
