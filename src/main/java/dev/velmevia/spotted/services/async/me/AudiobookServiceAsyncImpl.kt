/*
 * Handles the current user's saved audiobooks asynchronously through a value-returning service and
 * its raw-response view, WithRawResponseImpl. Outer list and check wait for the raw future and
 * parse its result. Outer remove and save wait for it and close the response, so their futures
 * complete with null. The raw view sends every operation through a single SavedItemRequestsAsync
 * made from the client options and the segments "me" and "audiobooks". withOptions at either layer
 * returns a new instance rather than altering the existing one.
 */
package dev.velmevia.spotted.services.async.me

import dev.velmevia.spotted.core.ClientOptions
import dev.velmevia.spotted.core.RequestOptions
import dev.velmevia.spotted.core.http.HttpMethod
import dev.velmevia.spotted.core.http.HttpResponse
import dev.velmevia.spotted.core.http.HttpResponseFor
import dev.velmevia.spotted.core.http.jsonHandler
import dev.velmevia.spotted.models.me.audiobooks.AudiobookCheckParams
import dev.velmevia.spotted.models.me.audiobooks.AudiobookListPageAsync
import dev.velmevia.spotted.models.me.audiobooks.AudiobookListParams
import dev.velmevia.spotted.models.me.audiobooks.AudiobookRemoveParams
import dev.velmevia.spotted.models.me.audiobooks.AudiobookSaveParams
import dev.velmevia.spotted.models.me.audiobooks.AudiobookListPageResponse
import java.util.concurrent.CompletableFuture
import java.util.function.Consumer

/** The async [AudiobookServiceAsync]: the current user's saved audiobooks. */
class AudiobookServiceAsyncImpl(private val clientOptions: ClientOptions) : AudiobookServiceAsync {

    /**
     * Created lazily on first access and then shared by every call on this service; the default
     * lazy mode synchronizes that first creation across threads.
     */
    private val withRawResponse: AudiobookServiceAsync.WithRawResponse by lazy {
        WithRawResponseImpl(clientOptions)
    }

    override fun withRawResponse(): AudiobookServiceAsync.WithRawResponse = withRawResponse

    /**
     * The modifier edits a builder derived from this service's options, and the built options go
     * into a new service, leaving this instance's own options field in place.
     */
    override fun withOptions(modifier: Consumer<ClientOptions.Builder>): AudiobookServiceAsync =
        AudiobookServiceAsyncImpl(clientOptions.toBuilder().apply(modifier::accept).build())

    /**
     * Any exception from parse surfaces as an exceptionally completed future, because it is thrown
     * inside thenApply.
     */
    override fun list(
        params: AudiobookListParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<AudiobookListPageAsync> =
        withRawResponse().list(params, requestOptions).thenApply { it.parse() }

    override fun check(
        params: AudiobookCheckParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<List<Boolean>> =
        withRawResponse().check(params, requestOptions).thenApply { it.parse() }

    /**
     * The raw response carries nothing to return, so thenAccept closes it and the resulting future
     * holds null; on failure the close step is skipped and the failure passes through.
     */
    override fun remove(
        params: AudiobookRemoveParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<Void?> =
        withRawResponse().remove(params, requestOptions).thenAccept { it.close() }

    override fun save(
        params: AudiobookSaveParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<Void?> =
        withRawResponse().save(params, requestOptions).thenAccept { it.close() }

    /** The raw-response view of [AudiobookServiceAsyncImpl]. */
    class WithRawResponseImpl internal constructor(private val clientOptions: ClientOptions) :
        AudiobookServiceAsync.WithRawResponse {

        /**
         * Built once per raw view from the client's JSON mapper and passed to each list request to
         * read the page response.
         */
        private val listHandler = jsonHandler<AudiobookListPageResponse>(clientOptions.jsonMapper())
        private val saved = SavedItemRequestsAsync(clientOptions, "me", "audiobooks")

        override fun withOptions(
            modifier: Consumer<ClientOptions.Builder>
        ): AudiobookServiceAsync.WithRawResponse =
            WithRawResponseImpl(clientOptions.toBuilder().apply(modifier::accept).build())

        /**
         * The request options are merged with the client defaults before they reach the saved-item
         * helper, together with the handler and the response validate reference.
         */
        override fun list(
            params: AudiobookListParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponseFor<AudiobookListPageAsync>> =
            saved.list(
                params._queryParams(),
                requestOptions.applyDefaults(clientOptions),
                listHandler,
                AudiobookListPageResponse::validate,
            ) {
                // Called with the validated response; it wires a new outer service from the same
                // options, the stream handler executor, the original params and the response into
                // the page.
                AudiobookListPageAsync.builder()
                    .service(AudiobookServiceAsyncImpl(clientOptions))
                    .streamHandlerExecutor(clientOptions.streamHandlerExecutor())
                    .params(params)
                    .response(it)
                    .build()
            }

        override fun check(
            params: AudiobookCheckParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponseFor<List<Boolean>>> = saved.check(params._queryParams())

        override fun remove(
            params: AudiobookRemoveParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponse> = saved.send(HttpMethod.DELETE, params._body())

        override fun save(
            params: AudiobookSaveParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponse> = saved.send(HttpMethod.PUT, params._body())
    }
}
