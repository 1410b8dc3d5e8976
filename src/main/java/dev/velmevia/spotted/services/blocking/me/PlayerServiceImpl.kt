/*
 * Sends the current user's playback requests under the me/player path and turns the HTTP responses
 * into typed results. The outer service forwards each API call to a lazily built raw-response
 * view. Reading calls (currently playing, devices, state, recently played) return that view's
 * response parsed into a model. Control calls (pause, seek, repeat, volume, skip, play, shuffle,
 * transfer) only send the request and then close the response. The raw view builds every request
 * through request(), which always puts the me and player segments first, and sends it through
 * execute(). Queue calls go to a separate queue service built on the same options.
 */
package dev.velmevia.spotted.services.blocking.me

import dev.velmevia.spotted.core.ClientOptions
import dev.velmevia.spotted.core.RequestOptions
import dev.velmevia.spotted.core.http.HttpMethod
import dev.velmevia.spotted.core.http.HttpRequest
import dev.velmevia.spotted.core.http.HttpResponse
import dev.velmevia.spotted.core.http.HttpResponseFor
import dev.velmevia.spotted.core.http.json
import dev.velmevia.spotted.core.http.parseable
import dev.velmevia.spotted.models.me.player.PlayerGetCurrentlyPlayingParams
import dev.velmevia.spotted.models.me.player.PlayerGetCurrentlyPlayingResponse
import dev.velmevia.spotted.models.me.player.PlayerGetDevicesParams
import dev.velmevia.spotted.models.me.player.PlayerGetDevicesResponse
import dev.velmevia.spotted.models.me.player.PlayerGetStateParams
import dev.velmevia.spotted.models.me.player.PlayerGetStateResponse
import dev.velmevia.spotted.models.me.player.PlayerListRecentlyPlayedPage
import dev.velmevia.spotted.models.me.player.PlayerListRecentlyPlayedParams
import dev.velmevia.spotted.models.me.player.PlayerPausePlaybackParams
import dev.velmevia.spotted.models.me.player.PlayerSeekToPositionParams
import dev.velmevia.spotted.models.me.player.PlayerSetRepeatModeParams
import dev.velmevia.spotted.models.me.player.PlayerSetVolumeParams
import dev.velmevia.spotted.models.me.player.PlayerSkipNextParams
import dev.velmevia.spotted.models.me.player.PlayerSkipPreviousParams
import dev.velmevia.spotted.models.me.player.PlayerStartPlaybackParams
import dev.velmevia.spotted.models.me.player.PlayerToggleShuffleParams
import dev.velmevia.spotted.models.me.player.PlayerTransferParams
import dev.velmevia.spotted.services.blocking.me.player.QueueService
import dev.velmevia.spotted.services.blocking.me.player.QueueServiceImpl
import java.util.function.Consumer

/** The blocking [PlayerService]: the current user's playback. */
class PlayerServiceImpl(private val clientOptions: ClientOptions) : PlayerService {

    /**
     * Built on first use and then reused by every call on this service, so all calls share one raw
     * view and its handlers. Kotlin's default lazy initialization is synchronized, so concurrent
     * first calls still get a single instance.
     */
    private val withRawResponse: PlayerService.WithRawResponse by lazy {
        WithRawResponseImpl(clientOptions)
    }

    /**
     * Created the first time queue() is called, on this service's clientOptions; later calls
     * return the same queue service.
     */
    private val queue: QueueService by lazy { QueueServiceImpl(clientOptions) }

    override fun withRawResponse(): PlayerService.WithRawResponse = withRawResponse

    /**
     * Copies the options into a builder, lets the modifier change that copy, and returns a new
     * service built on the result. This service keeps its own clientOptions reference and its
     * already built raw view.
     */
    override fun withOptions(modifier: Consumer<ClientOptions.Builder>): PlayerService =
        PlayerServiceImpl(clientOptions.toBuilder().apply(modifier::accept).build())

    override fun queue(): QueueService = queue

    /**
     * Reading calls forward to the raw view and return parse() of its result, so the typed value
     * is produced before this method returns.
     */
    override fun getCurrentlyPlaying(
        params: PlayerGetCurrentlyPlayingParams,
        requestOptions: RequestOptions,
    ): PlayerGetCurrentlyPlayingResponse =
        withRawResponse().getCurrentlyPlaying(params, requestOptions).parse()

    override fun getDevices(
        params: PlayerGetDevicesParams,
        requestOptions: RequestOptions,
    ): PlayerGetDevicesResponse = withRawResponse().getDevices(params, requestOptions).parse()

    override fun getState(
        params: PlayerGetStateParams,
        requestOptions: RequestOptions,
    ): PlayerGetStateResponse = withRawResponse().getState(params, requestOptions).parse()

    override fun listRecentlyPlayed(
        params: PlayerListRecentlyPlayedParams,
        requestOptions: RequestOptions,
    ): PlayerListRecentlyPlayedPage =
        withRawResponse().listRecentlyPlayed(params, requestOptions).parse()

    /**
     * Control calls produce no value, so the raw response is closed right away without reading
     * anything from it.
     */
    override fun pausePlayback(params: PlayerPausePlaybackParams, requestOptions: RequestOptions) {
        withRawResponse().pausePlayback(params, requestOptions).close()
    }

    override fun seekToPosition(
        params: PlayerSeekToPositionParams,
        requestOptions: RequestOptions,
    ) {
        withRawResponse().seekToPosition(params, requestOptions).close()
    }

    override fun setRepeatMode(params: PlayerSetRepeatModeParams, requestOptions: RequestOptions) {
        withRawResponse().setRepeatMode(params, requestOptions).close()
    }

    override fun setVolume(params: PlayerSetVolumeParams, requestOptions: RequestOptions) {
        withRawResponse().setVolume(params, requestOptions).close()
    }

    override fun skipNext(params: PlayerSkipNextParams, requestOptions: RequestOptions) {
        withRawResponse().skipNext(params, requestOptions).close()
    }

    override fun skipPrevious(params: PlayerSkipPreviousParams, requestOptions: RequestOptions) {
        withRawResponse().skipPrevious(params, requestOptions).close()
    }

    override fun startPlayback(params: PlayerStartPlaybackParams, requestOptions: RequestOptions) {
        withRawResponse().startPlayback(params, requestOptions).close()
    }

    override fun toggleShuffle(params: PlayerToggleShuffleParams, requestOptions: RequestOptions) {
        withRawResponse().toggleShuffle(params, requestOptions).close()
    }

    override fun transfer(params: PlayerTransferParams, requestOptions: RequestOptions) {
        withRawResponse().transfer(params, requestOptions).close()
    }

    /** The raw-response view of [PlayerServiceImpl]. */
    class WithRawResponseImpl internal constructor(internal val clientOptions: ClientOptions) :
        PlayerService.WithRawResponse {

        /**
         * The handlers are created once per raw view from the client's JSON mapper. A view made by
         * withOptions gets its own set, built from the modified options' mapper.
         */
        internal val getCurrentlyPlayingHandler =
            CurrentlyPlayingHandler(clientOptions.jsonMapper())
        internal val getDevicesHandler = DevicesHandler(clientOptions.jsonMapper())
        internal val getStateHandler = StateHandler(clientOptions.jsonMapper())
        internal val listRecentlyPlayedHandler = RecentlyPlayedHandler(clientOptions.jsonMapper())
        /**
         * Each control call has a handler that always yields null, because these calls carry no
         * value back.
         */
        internal val pausePlaybackHandler = HttpResponse.Handler<Void?> { null }
        internal val seekToPositionHandler = HttpResponse.Handler<Void?> { null }
        internal val setRepeatModeHandler = HttpResponse.Handler<Void?> { null }
        internal val setVolumeHandler = HttpResponse.Handler<Void?> { null }
        internal val skipNextHandler = HttpResponse.Handler<Void?> { null }
        internal val skipPreviousHandler = HttpResponse.Handler<Void?> { null }
        internal val startPlaybackHandler = HttpResponse.Handler<Void?> { null }
        internal val toggleShuffleHandler = HttpResponse.Handler<Void?> { null }
        internal val transferHandler = HttpResponse.Handler<Void?> { null }

        /**
         * A raw queue view taken from a new queue service on the same options, created the first
         * time queue() is called on this view.
         */
        private val queue: QueueService.WithRawResponse by lazy {
            QueueServiceImpl(clientOptions).withRawResponse()
        }

        override fun withOptions(
            modifier: Consumer<ClientOptions.Builder>
        ): PlayerService.WithRawResponse =
            WithRawResponseImpl(clientOptions.toBuilder().apply(modifier::accept).build())

        override fun queue(): QueueService.WithRawResponse = queue

        override fun getCurrentlyPlaying(
            params: PlayerGetCurrentlyPlayingParams,
            requestOptions: RequestOptions,
        ): HttpResponseFor<PlayerGetCurrentlyPlayingResponse> {
            // The per-call options, with the client's defaults applied, are handed to the result
            // object together with the response and this view.
            val options = requestOptions.applyDefaults(clientOptions)
            // request() appends the extra segment after me and player, so this sends GET
            // me/player/currently-playing.
            val response = execute(request(HttpMethod.GET, "currently-playing"))
            return response.parseable(GetCurrentlyPlayingResult(response, this, options))
        }

        override fun getDevices(
            params: PlayerGetDevicesParams,
            requestOptions: RequestOptions,
        ): HttpResponseFor<PlayerGetDevicesResponse> {
            val options = requestOptions.applyDefaults(clientOptions)
            val response = execute(request(HttpMethod.GET, "devices"))
            return response.parseable(GetDevicesResult(response, this, options))
        }

        override fun getState(
            params: PlayerGetStateParams,
            requestOptions: RequestOptions,
        ): HttpResponseFor<PlayerGetStateResponse> {
            val options = requestOptions.applyDefaults(clientOptions)
            // With no extra segment the path is just me/player, the same path that transfer()
            // sends its PUT to.
            val response = execute(request(HttpMethod.GET))
            return response.parseable(GetStateResult(response, this, options))
        }

        override fun listRecentlyPlayed(
            params: PlayerListRecentlyPlayedParams,
            requestOptions: RequestOptions,
        ): HttpResponseFor<PlayerListRecentlyPlayedPage> {
            val options = requestOptions.applyDefaults(clientOptions)
            // The params' query map is copied onto the builder before execute() builds the
            // request. For example, an entry k=v becomes ?k=v on GET me/player/recently-played.
            val builder =
                request(HttpMethod.GET, "recently-played").putAllQueryParams(params._queryParams())
            val response = execute(builder)
            // Unlike the other reading calls, this one also gives params to the result object
            // alongside the response, this view and the options.
            return response.parseable(ListRecentlyPlayedResult(response, this, options, params))
        }

        override fun pausePlayback(
            params: PlayerPausePlaybackParams,
            requestOptions: RequestOptions,
        ): HttpResponse {
            // Control calls set the query parameters first, then the body, and then send the
            // request. execute() reads the builder only when it calls build(), so anything added
            // to the builder after execute() would not be sent.
            val builder = request(HttpMethod.PUT, "pause").putAllQueryParams(params._queryParams())
            // The body object is created with the builder and this view, then invoked with the
            // params' body; this must happen before execute() builds the request.
            PausePlaybackBody(builder, this)(params._body())
            val response = execute(builder)
            return response.parseable(PausePlaybackResult(response, this))
        }

        override fun seekToPosition(
            params: PlayerSeekToPositionParams,
            requestOptions: RequestOptions,
        ): HttpResponse {
            val builder = request(HttpMethod.PUT, "seek").putAllQueryParams(params._queryParams())
            SeekToPositionBody(builder, this)(params._body())
            val response = execute(builder)
            return response.parseable(SeekToPositionResult(response, this))
        }

        override fun setRepeatMode(
            params: PlayerSetRepeatModeParams,
            requestOptions: RequestOptions,
        ): HttpResponse {
            val builder = request(HttpMethod.PUT, "repeat").putAllQueryParams(params._queryParams())
            SetRepeatModeBody(builder, this)(params._body())
            val response = execute(builder)
            return response.parseable(SetRepeatModeResult(response, this))
        }

        override fun setVolume(
            params: PlayerSetVolumeParams,
            requestOptions: RequestOptions,
        ): HttpResponse {
            val builder = request(HttpMethod.PUT, "volume").putAllQueryParams(params._queryParams())
            SetVolumeBody(builder, this)(params._body())
            val response = execute(builder)
            return response.parseable(SetVolumeResult(response, this))
        }

        override fun skipNext(
            params: PlayerSkipNextParams,
            requestOptions: RequestOptions,
        ): HttpResponse {
            val builder = request(HttpMethod.POST, "next").putAllQueryParams(params._queryParams())
            SkipNextRequestBody(builder, this)(params._body())
            val response = execute(builder)
            return response.parseable(SkipNextResult(response, this))
        }

        override fun skipPrevious(
            params: PlayerSkipPreviousParams,
            requestOptions: RequestOptions,
        ): HttpResponse {
            val builder =
                request(HttpMethod.POST, "previous").putAllQueryParams(params._queryParams())
            SkipPreviousRequestBody(builder, this)(params._body())
            val response = execute(builder)
            // The response is wrapped together with a call object. PlayerServiceImpl.skipPrevious
            // closes the returned response without reading it.
            return response.parseable(SkipPreviousCall(response, this))
        }

        override fun startPlayback(
            params: PlayerStartPlaybackParams,
            requestOptions: RequestOptions,
        ): HttpResponse {
            val builder = request(HttpMethod.PUT, "play").putAllQueryParams(params._queryParams())
            // Here the body is written directly: the params' body is serialized to JSON with the
            // client's mapper and set on the builder.
            builder.body(json(clientOptions.jsonMapper(), params._body()))
            val response = execute(builder)
            return response.parseable(StartPlaybackCall(response, this))
        }

        override fun toggleShuffle(
            params: PlayerToggleShuffleParams,
            requestOptions: RequestOptions,
        ): HttpResponse {
            val builder =
                request(HttpMethod.PUT, "shuffle").putAllQueryParams(params._queryParams())
            ToggleShuffleRequestBody(builder, this)(params._body())
            val response = execute(builder)
            return response.parseable(ToggleShuffleCall(response, this))
        }

        override fun transfer(
            params: PlayerTransferParams,
            requestOptions: RequestOptions,
        ): HttpResponse {
            // transfer() adds no path segment and no query parameters, so it sends PUT me/player
            // with only the JSON body.
            val builder = request(HttpMethod.PUT)
            builder.body(json(clientOptions.jsonMapper(), params._body()))
            val response = execute(builder)
            return response.parseable(TransferCall(response, this))
        }

        /**
         * Every path starts with me and player, and the vararg tail is spread after them. For
         * example, request(PUT, "volume") gives me/player/volume, and request(GET) gives
         * me/player.
         */
        private fun request(method: HttpMethod, vararg path: String): HttpRequest.Builder =
            HttpRequest.builder().method(method).addPathSegments("me", "player", *path)

        /**
         * Builds the final request from the builder and passes it, with clientOptions, to the
         * client's HTTP client. The call blocks until that client returns a response.
         */
        private fun execute(builder: HttpRequest.Builder): HttpResponse =
            clientOptions.httpClient.execute(builder.build(), clientOptions)
    }
}
