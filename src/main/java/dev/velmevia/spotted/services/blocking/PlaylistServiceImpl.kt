/*
 * Reads and updates a single playlist with blocking calls and exposes the tracks, followers and
 * images services beneath it. retrieve and update in the outer service call the raw view and then
 * parse or close its response on the calling thread. The raw view builds GET and PUT requests for
 * playlists/{id}, checks the id before any request is sent, and runs them through
 * clientOptions.httpClient.execute. Each layer holds its own lazily made sub-services, so the raw
 * view's tracks() returns the raw form of TrackService rather than the outer one.
 */
package dev.velmevia.spotted.services.blocking

import dev.velmevia.spotted.core.ClientOptions
import dev.velmevia.spotted.core.RequestOptions
import dev.velmevia.spotted.core.http.HttpMethod
import dev.velmevia.spotted.core.http.HttpRequest
import dev.velmevia.spotted.core.http.HttpResponse
import dev.velmevia.spotted.core.http.HttpResponseFor
import dev.velmevia.spotted.core.http.json
import dev.velmevia.spotted.core.http.jsonHandler
import dev.velmevia.spotted.core.http.parseable
import dev.velmevia.spotted.models.playlists.PlaylistRetrieveParams
import dev.velmevia.spotted.models.playlists.PlaylistRetrieveResponse
import dev.velmevia.spotted.models.playlists.PlaylistUpdateParams
import dev.velmevia.spotted.services.blocking.playlists.FollowerService
import dev.velmevia.spotted.services.blocking.playlists.FollowerServiceImpl
import dev.velmevia.spotted.services.blocking.playlists.ImageService
import dev.velmevia.spotted.services.blocking.playlists.ImageServiceImpl
import dev.velmevia.spotted.services.blocking.playlists.TrackService
import dev.velmevia.spotted.services.blocking.playlists.TrackServiceImpl
import java.util.function.Consumer

/** The blocking [PlaylistService]: reads and changes a playlist. */
class PlaylistServiceImpl(private val clientOptions: ClientOptions) : PlaylistService {

    private val withRawResponse: PlaylistService.WithRawResponse by lazy {
        WithRawResponseImpl(clientOptions)
    }

    /**
     * Each sub-service is made only when first asked for and shares this instance's options.
     */
    private val tracks: TrackService by lazy { TrackServiceImpl(clientOptions) }

    private val followers: FollowerService by lazy { FollowerServiceImpl(clientOptions) }

    private val images: ImageService by lazy { ImageServiceImpl(clientOptions) }

    override fun withRawResponse(): PlaylistService.WithRawResponse = withRawResponse

    override fun withOptions(modifier: Consumer<ClientOptions.Builder>): PlaylistService =
        PlaylistServiceImpl(clientOptions.toBuilder().apply(modifier::accept).build())

    override fun tracks(): TrackService = tracks

    override fun followers(): FollowerService = followers

    override fun images(): ImageService = images

    override fun retrieve(
        params: PlaylistRetrieveParams,
        requestOptions: RequestOptions,
    ): PlaylistRetrieveResponse = withRawResponse().retrieve(params, requestOptions).parse()

    /**
     * The response is closed unread, so update returns Unit once the PUT has completed.
     */
    override fun update(params: PlaylistUpdateParams, requestOptions: RequestOptions) {
        withRawResponse().update(params, requestOptions).close()
    }

    /** The raw-response view of [PlaylistServiceImpl]. */
    class WithRawResponseImpl internal constructor(private val clientOptions: ClientOptions) :
        PlaylistService.WithRawResponse {

        /**
         * These raw sub-views are separate lazily made objects, not the raw views of the outer
         * sub-services.
         */
        private val tracks: TrackService.WithRawResponse by lazy {
            TrackServiceImpl.WithRawResponseImpl(clientOptions)
        }

        private val followers: FollowerService.WithRawResponse by lazy {
            FollowerServiceImpl.WithRawResponseImpl(clientOptions)
        }

        private val images: ImageService.WithRawResponse by lazy {
            ImageServiceImpl.WithRawResponseImpl(clientOptions)
        }

        private val retrieveHandler =
            jsonHandler<PlaylistRetrieveResponse>(clientOptions.jsonMapper())

        override fun withOptions(
            modifier: Consumer<ClientOptions.Builder>
        ): PlaylistService.WithRawResponse =
            WithRawResponseImpl(clientOptions.toBuilder().apply(modifier::accept).build())

        override fun tracks(): TrackService.WithRawResponse = tracks

        override fun followers(): FollowerService.WithRawResponse = followers

        override fun images(): ImageService.WithRawResponse = images

        override fun retrieve(
            params: PlaylistRetrieveParams,
            requestOptions: RequestOptions,
        ): HttpResponseFor<PlaylistRetrieveResponse> {
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.GET)
                    .addPathSegments("playlists", playlistId(params.playlistId()))
                    .build()
            // Applying defaults fills in responseValidation, which the `!!` below needs to be
            // non-null.
            val options = requestOptions.applyDefaults(clientOptions)
            val response = clientOptions.httpClient.execute(request, clientOptions)
            return response.parseable {
                // use closes the response after decoding. With validation on, an invalid body
                // throws here instead of reaching the caller.
                response
                    .use { retrieveHandler.handle(it) }
                    .also { if (options.responseValidation!!) it.validate() }
            }
        }

        override fun update(
            params: PlaylistUpdateParams,
            requestOptions: RequestOptions,
        ): HttpResponse {
            // The body is params._body() serialized with the client's JSON mapper. The response is
            // returned unread, so the caller must close it.
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.PUT)
                    .addPathSegments("playlists", playlistId(params.playlistId()))
                    .body(json(clientOptions.jsonMapper(), params._body()))
                    .build()
            return clientOptions.httpClient.execute(request, clientOptions)
        }

        /**
         * Throws IllegalArgumentException with this message when no id was set, for example for a
         * params object built without playlistId, before any request goes out.
         */
        private fun playlistId(playlistId: String?): String =
            requireNotNull(playlistId) { "`playlistId` is required but was not set" }
    }
}
