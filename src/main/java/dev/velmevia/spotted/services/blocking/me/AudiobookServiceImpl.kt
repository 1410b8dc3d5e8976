/*
 * Exposes the current user's saved audiobooks as blocking calls. Each public method hands off to
 * the raw-response view, then either parses the reply into a typed result or closes it when no
 * body is wanted. The raw view sends its requests through a SavedItemRequests helper built with
 * the segments "me" and "audiobooks", and supplies the list decoder and its validation step
 * itself. Changing options never mutates an instance; it builds a new service whose own raw view
 * follows the new options.
 */
package dev.velmevia.spotted.services.blocking.me

import dev.velmevia.spotted.core.ClientOptions
import dev.velmevia.spotted.core.RequestOptions
import dev.velmevia.spotted.core.http.HttpMethod
import dev.velmevia.spotted.core.http.HttpResponse
import dev.velmevia.spotted.core.http.HttpResponseFor
import dev.velmevia.spotted.core.http.jsonHandler
import dev.velmevia.spotted.models.me.audiobooks.AudiobookCheckParams
import dev.velmevia.spotted.models.me.audiobooks.AudiobookListPage
import dev.velmevia.spotted.models.me.audiobooks.AudiobookListParams
import dev.velmevia.spotted.models.me.audiobooks.AudiobookRemoveParams
import dev.velmevia.spotted.models.me.audiobooks.AudiobookSaveParams
import dev.velmevia.spotted.models.me.audiobooks.AudiobookListPageResponse
import java.util.function.Consumer

/** The blocking [AudiobookService]: the current user's saved audiobooks. */
class AudiobookServiceImpl(private val clientOptions: ClientOptions) : AudiobookService {

    /**
     * Built on first use and then reused for every call on this instance; Kotlin's default lazy
     * initializes it once even under concurrent access.
     */
    private val withRawResponse: AudiobookService.WithRawResponse by lazy {
        WithRawResponseImpl(clientOptions)
    }

    override fun withRawResponse(): AudiobookService.WithRawResponse = withRawResponse

    /**
     * The modifier edits a builder copied from the current options, so this service and any raw
     * view it already made keep their old settings.
     */
    override fun withOptions(modifier: Consumer<ClientOptions.Builder>): AudiobookService =
        AudiobookServiceImpl(clientOptions.toBuilder().apply(modifier::accept).build())

    /**
     * parse() runs the decoding that the raw view attached, yielding the page.
     */
    override fun list(params: AudiobookListParams, requestOptions: RequestOptions): AudiobookListPage =
        withRawResponse().list(params, requestOptions).parse()

    override fun check(params: AudiobookCheckParams, requestOptions: RequestOptions): List<Boolean> =
        withRawResponse().check(params, requestOptions).parse()

    /**
     * No result is returned, so the response is closed at once to release it; save below follows
     * the same pattern.
     */
    override fun remove(params: AudiobookRemoveParams, requestOptions: RequestOptions) {
        withRawResponse().remove(params, requestOptions).close()
    }

    override fun save(params: AudiobookSaveParams, requestOptions: RequestOptions) {
        withRawResponse().save(params, requestOptions).close()
    }

    /** The raw-response view of [AudiobookServiceImpl]. */
    class WithRawResponseImpl internal constructor(private val clientOptions: ClientOptions) :
        AudiobookService.WithRawResponse {

        /**
         * Created once per raw view from the configured JSON mapper and shared by every list call.
         */
        private val listHandler = jsonHandler<AudiobookListPageResponse>(clientOptions.jsonMapper())
        /**
         * Every request this view makes goes through this helper.
         */
        private val saved = SavedItemRequests(clientOptions, "me", "audiobooks")

        override fun withOptions(
            modifier: Consumer<ClientOptions.Builder>
        ): AudiobookService.WithRawResponse =
            WithRawResponseImpl(clientOptions.toBuilder().apply(modifier::accept).build())

        /**
         * Only list merges the client defaults into the request options; the validate reference
         * and the trailing lambda let the helper check and wrap the decoded body.
         */
        override fun list(
            params: AudiobookListParams,
            requestOptions: RequestOptions,
        ): HttpResponseFor<AudiobookListPage> =
            saved.list(
                params._queryParams(),
                requestOptions.applyDefaults(clientOptions),
                listHandler,
                AudiobookListPageResponse::validate,
            ) {
                // The page gets a fresh service with the same client options, plus the request
                // params, alongside the decoded response.
                AudiobookListPage.builder()
                    .service(AudiobookServiceImpl(clientOptions))
                    .params(params)
                    .response(it)
                    .build()
            }

        override fun check(
            params: AudiobookCheckParams,
            requestOptions: RequestOptions,
        ): HttpResponseFor<List<Boolean>> = saved.check(params._queryParams())

        /**
         * remove and save differ only in HTTP method (DELETE versus PUT); both send the params
         * body.
         */
        override fun remove(params: AudiobookRemoveParams, requestOptions: RequestOptions): HttpResponse =
            saved.send(HttpMethod.DELETE, params._body())

        override fun save(params: AudiobookSaveParams, requestOptions: RequestOptions): HttpResponse =
            saved.send(HttpMethod.PUT, params._body())
    }
}
