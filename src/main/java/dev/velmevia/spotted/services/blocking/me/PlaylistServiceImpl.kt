/*
 * Reads the current user's playlists page by page through the shared saved-item request helper,
 * rooted at me/playlists. The outer service forwards list() to a lazily built raw view and parses
 * what it returns. The raw view hands the helper five things: the params' query parameters, the
 * options with defaults applied, a JSON handler, the page validate function and a page builder.
 * The helper sends the GET and reads the body inside use. It validates the body only when
 * responseValidation is true, then wraps it in a page.
 */
package dev.velmevia.spotted.services.blocking.me

import dev.velmevia.spotted.core.ClientOptions
import dev.velmevia.spotted.core.RequestOptions
import dev.velmevia.spotted.core.http.HttpResponseFor
import dev.velmevia.spotted.core.http.jsonHandler
import dev.velmevia.spotted.models.me.playlists.PlaylistListPage
import dev.velmevia.spotted.models.me.playlists.PlaylistListParams
import dev.velmevia.spotted.models.PagingPlaylistObject
import java.util.function.Consumer

/** The blocking [PlaylistService]: the current user's playlists. */
class PlaylistServiceImpl(private val clientOptions: ClientOptions) : PlaylistService {

    /**
     * Created on first use and shared by every list call made on this service.
     */
    private val withRawResponse: PlaylistService.WithRawResponse by lazy {
        WithRawResponseImpl(clientOptions)
    }

    override fun withRawResponse(): PlaylistService.WithRawResponse = withRawResponse

    override fun withOptions(modifier: Consumer<ClientOptions.Builder>): PlaylistService =
        PlaylistServiceImpl(clientOptions.toBuilder().apply(modifier::accept).build())

    override fun list(params: PlaylistListParams, requestOptions: RequestOptions): PlaylistListPage =
        withRawResponse().list(params, requestOptions).parse()

    /** The raw-response view of [PlaylistServiceImpl]. */
    class WithRawResponseImpl internal constructor(private val clientOptions: ClientOptions) :
        PlaylistService.WithRawResponse {

        private val listHandler = jsonHandler<PagingPlaylistObject>(clientOptions.jsonMapper())
        // Fixes the path to me/playlists for every request this helper sends.
        private val saved = SavedItemRequests(clientOptions, "me", "playlists")

        override fun withOptions(
            modifier: Consumer<ClientOptions.Builder>
        ): PlaylistService.WithRawResponse =
            WithRawResponseImpl(clientOptions.toBuilder().apply(modifier::accept).build())

        override fun list(
            params: PlaylistListParams,
            requestOptions: RequestOptions,
        ): HttpResponseFor<PlaylistListPage> =
            saved.list(
                params._queryParams(),
                requestOptions.applyDefaults(clientOptions),
                listHandler,
                PagingPlaylistObject::validate,
            ) {
                // Each page receives a new PlaylistServiceImpl on the same options, plus the
                // params and the decoded body.
                PlaylistListPage.builder()
                    .service(PlaylistServiceImpl(clientOptions))
                    .params(params)
                    .response(it)
                    .build()
            }
    }
}
