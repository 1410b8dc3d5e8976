/*
 * Manages the current user's saved tracks: it lists them as pages, checks whether ids are saved,
 * saves them and removes them, all through the shared saved-item request helper rooted at
 * me/tracks. The outer service forwards each call to a lazily built raw view. It parses the
 * results of list and check, and closes the responses of save and remove without reading them. The
 * raw view only picks the helper call: GET for list, GET on me/tracks/contains for check, and PUT
 * or DELETE with the params' JSON body for save and remove.
 */
package dev.velmevia.spotted.services.blocking.me

import dev.velmevia.spotted.core.ClientOptions
import dev.velmevia.spotted.core.RequestOptions
import dev.velmevia.spotted.core.http.HttpMethod
import dev.velmevia.spotted.core.http.HttpResponse
import dev.velmevia.spotted.core.http.HttpResponseFor
import dev.velmevia.spotted.core.http.jsonHandler
import dev.velmevia.spotted.models.me.tracks.TrackCheckParams
import dev.velmevia.spotted.models.me.tracks.TrackListPage
import dev.velmevia.spotted.models.me.tracks.TrackListParams
import dev.velmevia.spotted.models.me.tracks.TrackRemoveParams
import dev.velmevia.spotted.models.me.tracks.TrackSaveParams
import dev.velmevia.spotted.models.me.tracks.TrackListPageResponse
import java.util.function.Consumer

/** The blocking [TrackService]: the current user's saved tracks. */
class TrackServiceImpl(private val clientOptions: ClientOptions) : TrackService {

    /**
     * Created on first access and shared by every call this service makes afterwards.
     */
    private val withRawResponse: TrackService.WithRawResponse by lazy {
        WithRawResponseImpl(clientOptions)
    }

    override fun withRawResponse(): TrackService.WithRawResponse = withRawResponse

    override fun withOptions(modifier: Consumer<ClientOptions.Builder>): TrackService =
        TrackServiceImpl(clientOptions.toBuilder().apply(modifier::accept).build())

    /**
     * parse() makes the helper read the body, optionally validate it, and wrap it in a
     * TrackListPage before this returns.
     */
    override fun list(params: TrackListParams, requestOptions: RequestOptions): TrackListPage =
        withRawResponse().list(params, requestOptions).parse()

    override fun check(params: TrackCheckParams, requestOptions: RequestOptions): List<Boolean> =
        withRawResponse().check(params, requestOptions).parse()

    /**
     * Nothing is read from the DELETE response, so it is closed straight away; save below handles
     * the PUT response the same way.
     */
    override fun remove(params: TrackRemoveParams, requestOptions: RequestOptions) {
        withRawResponse().remove(params, requestOptions).close()
    }

    override fun save(params: TrackSaveParams, requestOptions: RequestOptions) {
        withRawResponse().save(params, requestOptions).close()
    }

    /** The raw-response view of [TrackServiceImpl]. */
    class WithRawResponseImpl internal constructor(private val clientOptions: ClientOptions) :
        TrackService.WithRawResponse {

        /**
         * Decodes the list body into TrackListPageResponse. The helper applies it inside use, so
         * the response is closed once decoding ends.
         */
        private val listHandler = jsonHandler<TrackListPageResponse>(clientOptions.jsonMapper())
        /**
         * Every helper request from this view starts at me/tracks; check adds contains after it.
         */
        private val saved = SavedItemRequests(clientOptions, "me", "tracks")

        override fun withOptions(
            modifier: Consumer<ClientOptions.Builder>
        ): TrackService.WithRawResponse =
            WithRawResponseImpl(clientOptions.toBuilder().apply(modifier::accept).build())

        override fun list(
            params: TrackListParams,
            requestOptions: RequestOptions,
        ): HttpResponseFor<TrackListPage> =
            saved.list(
                params._queryParams(),
                requestOptions.applyDefaults(clientOptions),
                listHandler,
                TrackListPageResponse::validate,
            ) {
                // A page gets a new TrackServiceImpl on the same options, plus the params and the
                // decoded body.
                TrackListPage.builder()
                    .service(TrackServiceImpl(clientOptions))
                    .params(params)
                    .response(it)
                    .build()
            }

        /**
         * Only the params' query parameters go out, as GET me/tracks/contains. The helper decodes
         * the answer as a list of booleans.
         */
        override fun check(
            params: TrackCheckParams,
            requestOptions: RequestOptions,
        ): HttpResponseFor<List<Boolean>> = saved.check(params._queryParams())

        /**
         * The helper serializes the params' body with the client's JSON mapper and sends it with
         * DELETE; save uses PUT on the same path. The raw response is returned for the caller to
         * close.
         */
        override fun remove(params: TrackRemoveParams, requestOptions: RequestOptions): HttpResponse =
            saved.send(HttpMethod.DELETE, params._body())

        override fun save(params: TrackSaveParams, requestOptions: RequestOptions): HttpResponse =
            saved.send(HttpMethod.PUT, params._body())
    }
}
