/*
 * Exposes the current user's saved episodes as blocking calls. Each public method delegates to the
 * raw-response view, then parses the reply into a list page or a list of booleans, or closes it
 * when the call returns nothing. The raw view routes every request through a SavedItemRequests
 * helper constructed with the segments "me" and "episodes", passing it the list decoder, a
 * validation step and a page factory. withOptions on either layer builds a new instance from a
 * modified copy of the client options.
 */
package dev.velmevia.spotted.services.blocking.me

import dev.velmevia.spotted.core.ClientOptions
import dev.velmevia.spotted.core.RequestOptions
import dev.velmevia.spotted.core.http.HttpMethod
import dev.velmevia.spotted.core.http.HttpResponse
import dev.velmevia.spotted.core.http.HttpResponseFor
import dev.velmevia.spotted.core.http.jsonHandler
import dev.velmevia.spotted.models.me.episodes.EpisodeCheckParams
import dev.velmevia.spotted.models.me.episodes.EpisodeListPage
import dev.velmevia.spotted.models.me.episodes.EpisodeListParams
import dev.velmevia.spotted.models.me.episodes.EpisodeRemoveParams
import dev.velmevia.spotted.models.me.episodes.EpisodeSaveParams
import dev.velmevia.spotted.models.me.episodes.EpisodeListPageResponse
import java.util.function.Consumer

/** The blocking [EpisodeService]: the current user's saved episodes. */
class EpisodeServiceImpl(private val clientOptions: ClientOptions) : EpisodeService {

    /**
     * Lazily created once, then shared by all calls on this service.
     */
    private val withRawResponse: EpisodeService.WithRawResponse by lazy {
        WithRawResponseImpl(clientOptions)
    }

    override fun withRawResponse(): EpisodeService.WithRawResponse = withRawResponse

    /**
     * Returns a new service; this one is left unchanged.
     */
    override fun withOptions(modifier: Consumer<ClientOptions.Builder>): EpisodeService =
        EpisodeServiceImpl(clientOptions.toBuilder().apply(modifier::accept).build())

    /**
     * The raw view attaches the decoding; parse() applies it here.
     */
    override fun list(params: EpisodeListParams, requestOptions: RequestOptions): EpisodeListPage =
        withRawResponse().list(params, requestOptions).parse()

    override fun check(params: EpisodeCheckParams, requestOptions: RequestOptions): List<Boolean> =
        withRawResponse().check(params, requestOptions).parse()

    /**
     * Nothing is read from the reply, so it is closed immediately; save does the same.
     */
    override fun remove(params: EpisodeRemoveParams, requestOptions: RequestOptions) {
        withRawResponse().remove(params, requestOptions).close()
    }

    override fun save(params: EpisodeSaveParams, requestOptions: RequestOptions) {
        withRawResponse().save(params, requestOptions).close()
    }

    /** The raw-response view of [EpisodeServiceImpl]. */
    class WithRawResponseImpl internal constructor(private val clientOptions: ClientOptions) :
        EpisodeService.WithRawResponse {

        /**
         * Decoder built once from the client's JSON mapper and reused by each list call.
         */
        private val listHandler = jsonHandler<EpisodeListPageResponse>(clientOptions.jsonMapper())
        private val saved = SavedItemRequests(clientOptions, "me", "episodes")

        override fun withOptions(
            modifier: Consumer<ClientOptions.Builder>
        ): EpisodeService.WithRawResponse =
            WithRawResponseImpl(clientOptions.toBuilder().apply(modifier::accept).build())

        /**
         * Request options get the client defaults applied before the helper sends the list
         * request. The decoded body is checked with EpisodeListPageResponse::validate and wrapped
         * by the trailing lambda.
         */
        override fun list(
            params: EpisodeListParams,
            requestOptions: RequestOptions,
        ): HttpResponseFor<EpisodeListPage> =
            saved.list(
                params._queryParams(),
                requestOptions.applyDefaults(clientOptions),
                listHandler,
                EpisodeListPageResponse::validate,
            ) {
                // Wraps the decoded body in a page that also holds the request params and a
                // service built from the same client options.
                EpisodeListPage.builder()
                    .service(EpisodeServiceImpl(clientOptions))
                    .params(params)
                    .response(it)
                    .build()
            }

        /**
         * Only the query parameters are passed for check; the helper yields the list of booleans.
         */
        override fun check(
            params: EpisodeCheckParams,
            requestOptions: RequestOptions,
        ): HttpResponseFor<List<Boolean>> = saved.check(params._queryParams())

        /**
         * DELETE for remove and PUT for save, each carrying the params body.
         */
        override fun remove(params: EpisodeRemoveParams, requestOptions: RequestOptions): HttpResponse =
            saved.send(HttpMethod.DELETE, params._body())

        override fun save(params: EpisodeSaveParams, requestOptions: RequestOptions): HttpResponse =
            saved.send(HttpMethod.PUT, params._body())
    }
}
