/*
 * Drives the current user's playback asynchronously: the outer service turns responses into
 * values, and WithRawResponseImpl builds and sends each HTTP request. Every request starts from
 * request(), which prefixes the path with "me" and "player". It goes out through execute(), which
 * builds it and hands it to the client's async HTTP client. Read calls wrap the response with
 * parseable and a per-call block; outer reads then apply a parser object, while outer commands
 * only close the response. Each layer lazily creates its own queue view from the same client
 * options.
 */
package dev.velmevia.spotted.services.async.me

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
import dev.velmevia.spotted.models.me.player.PlayerListRecentlyPlayedPageAsync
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
import dev.velmevia.spotted.services.async.me.player.QueueServiceAsync
import dev.velmevia.spotted.services.async.me.player.QueueServiceAsyncImpl
import java.util.concurrent.CompletableFuture
import java.util.function.Consumer

/** The async [PlayerServiceAsync]: the current user's playback. */
class PlayerServiceAsyncImpl(private val clientOptions: ClientOptions) : PlayerServiceAsync {

    /**
     * Created on first access and reused; Kotlin's default lazy guards that first creation with a
     * lock.
     */
    private val withRawResponse: PlayerServiceAsync.WithRawResponse by lazy {
        WithRawResponseImpl(clientOptions)
    }

    /**
     * The queue service is likewise created only when queue() is first called, so a player that
     * never uses it builds none.
     */
    private val queue: QueueServiceAsync by lazy { QueueServiceAsyncImpl(clientOptions) }

    override fun withRawResponse(): PlayerServiceAsync.WithRawResponse = withRawResponse

    /**
     * Runs the modifier on a builder of the current options and returns a new player service built
     * from the result; this one keeps its own options field.
     */
    override fun withOptions(modifier: Consumer<ClientOptions.Builder>): PlayerServiceAsync =
        PlayerServiceAsyncImpl(clientOptions.toBuilder().apply(modifier::accept).build())

    /**
     * Returns the same lazily created queue service on every call.
     */
    override fun queue(): QueueServiceAsync = queue

    /**
     * The parser object itself is the function given to thenApply, turning the raw response into
     * the value; anything it throws fails the returned future.
     */
    override fun getCurrentlyPlaying(
        params: PlayerGetCurrentlyPlayingParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<PlayerGetCurrentlyPlayingResponse> =
        withRawResponse()
            .getCurrentlyPlaying(params, requestOptions)
            .thenApply(CurrentlyPlayingParser)

    override fun getDevices(
        params: PlayerGetDevicesParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<PlayerGetDevicesResponse> =
        withRawResponse().getDevices(params, requestOptions).thenApply(DevicesParser)

    /**
     * Same shape as the other reads: the raw future is mapped through a parser object, here
     * GetStateParser.
     */
    override fun getState(
        params: PlayerGetStateParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<PlayerGetStateResponse> =
        withRawResponse().getState(params, requestOptions).thenApply(GetStateParser)

    /**
     * The raw call produces a response wrapping the page, and ListRecentlyPlayedParser turns it
     * into the page the caller receives.
     */
    override fun listRecentlyPlayed(
        params: PlayerListRecentlyPlayedParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<PlayerListRecentlyPlayedPageAsync> =
        withRawResponse()
            .listRecentlyPlayed(params, requestOptions)
            .thenApply(ListRecentlyPlayedParser)

    /**
     * Every command from here on sends through the raw view and then closes the response, so its
     * future completes with null once the call is done.
     */
    override fun pausePlayback(
        params: PlayerPausePlaybackParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<Void?> =
        withRawResponse().pausePlayback(params, requestOptions).thenAccept { it.close() }

    override fun seekToPosition(
        params: PlayerSeekToPositionParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<Void?> =
        withRawResponse().seekToPosition(params, requestOptions).thenAccept { it.close() }

    override fun setRepeatMode(
        params: PlayerSetRepeatModeParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<Void?> =
        withRawResponse().setRepeatMode(params, requestOptions).thenAccept { it.close() }

    override fun setVolume(
        params: PlayerSetVolumeParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<Void?> =
        withRawResponse().setVolume(params, requestOptions).thenAccept { it.close() }

    override fun skipNext(
        params: PlayerSkipNextParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<Void?> =
        withRawResponse().skipNext(params, requestOptions).thenAccept { it.close() }

    override fun skipPrevious(
        params: PlayerSkipPreviousParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<Void?> =
        withRawResponse().skipPrevious(params, requestOptions).thenAccept { it.close() }

    override fun startPlayback(
        params: PlayerStartPlaybackParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<Void?> =
        withRawResponse().startPlayback(params, requestOptions).thenAccept { it.close() }

    override fun toggleShuffle(
        params: PlayerToggleShuffleParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<Void?> =
        withRawResponse().toggleShuffle(params, requestOptions).thenAccept { it.close() }

    override fun transfer(
        params: PlayerTransferParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<Void?> =
        withRawResponse().transfer(params, requestOptions).thenAccept { it.close() }

    /** The raw-response view of [PlayerServiceAsyncImpl]. */
    class WithRawResponseImpl internal constructor(internal val clientOptions: ClientOptions) :
        PlayerServiceAsync.WithRawResponse {

        /**
         * Response handlers are built once per raw view from this client's JSON mapper; they are
         * internal rather than private, so module code holding this instance can reach them.
         */
        internal val getCurrentlyPlayingHandler =
            CurrentlyPlayingHandler(clientOptions.jsonMapper())
        internal val getDevicesHandler = DevicesHandler(clientOptions.jsonMapper())
        internal val getStateHandler = StateHandler(clientOptions.jsonMapper())
        internal val listRecentlyPlayedHandler = RecentlyPlayedHandler(clientOptions.jsonMapper())
        /**
         * Each command handler runs its named step on the response and then returns null, because
         * these calls yield no value.
         */
        internal val pausePlaybackHandler =
            HttpResponse.Handler<Void?> { PausePlaybackHandler(it); null }
        internal val seekToPositionHandler =
            HttpResponse.Handler<Void?> { SeekToPositionHandler(it); null }
        internal val setRepeatModeHandler =
            HttpResponse.Handler<Void?> { SetRepeatModeHandler(it); null }
        internal val setVolumeHandler =
            HttpResponse.Handler<Void?> { SetVolumeHandler(it); null }
        internal val skipNextHandler =
            HttpResponse.Handler<Void?> { SkipNextHandler(it); null }
        internal val skipPreviousHandler =
            HttpResponse.Handler<Void?> { SkipPreviousHandler(it); null }
        internal val startPlaybackHandler =
            HttpResponse.Handler<Void?> { StartPlaybackHandler(it); null }
        internal val toggleShuffleHandler =
            HttpResponse.Handler<Void?> { ToggleShuffleHandler(it); null }
        internal val transferHandler =
            HttpResponse.Handler<Void?> { TransferHandler(it); null }

        /**
         * Taken from a new queue service's raw view on first use, so the raw player and the outer
         * player each build their own queue.
         */
        private val queue: QueueServiceAsync.WithRawResponse by lazy {
            QueueServiceAsyncImpl(clientOptions).withRawResponse()
        }

        override fun withOptions(
            modifier: Consumer<ClientOptions.Builder>
        ): PlayerServiceAsync.WithRawResponse =
            WithRawResponseImpl(clientOptions.toBuilder().apply(modifier::accept).build())

        override fun queue(): QueueServiceAsync.WithRawResponse = queue

        override fun getCurrentlyPlaying(
            params: PlayerGetCurrentlyPlayingParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponseFor<PlayerGetCurrentlyPlayingResponse>> {
            // Client defaults are merged into the request options and handed to the parse block,
            // so parsing sees the combined settings.
            val options = requestOptions.applyDefaults(clientOptions)
            return execute(request(HttpMethod.GET, "currently-playing")).thenApply {
                // parseable pairs the response with a block that gets the response, this raw view
                // and the merged options.
                it.parseable(GetCurrentlyPlayingBlock(it, this, options))
            }
        }

        override fun getDevices(
            params: PlayerGetDevicesParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponseFor<PlayerGetDevicesResponse>> {
            val options = requestOptions.applyDefaults(clientOptions)
            return execute(request(HttpMethod.GET, "devices")).thenApply {
                it.parseable(GetDevicesBlock(it, this, options))
            }
        }

        override fun getState(
            params: PlayerGetStateParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponseFor<PlayerGetStateResponse>> {
            val options = requestOptions.applyDefaults(clientOptions)
            // No extra segment is given, so this reads from me/player itself.
            return execute(request(HttpMethod.GET)).thenApply {
                it.parseable(GetStateBlock(it, this, options))
            }
        }

        override fun listRecentlyPlayed(
            params: PlayerListRecentlyPlayedParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponseFor<PlayerListRecentlyPlayedPageAsync>> {
            val options = requestOptions.applyDefaults(clientOptions)
            // Query params are added to the builder before execute, which builds the request from
            // this builder.
            val builder =
                request(HttpMethod.GET, "recently-played").putAllQueryParams(params._queryParams())
            return execute(builder).thenApply {
                // Unlike the other reads, this block also receives params, and it is the only read
                // that adds query parameters to its request.
                it.parseable(ListRecentlyPlayedBlock(it, this, options, params))
            }
        }

        override fun pausePlayback(
            params: PlayerPausePlaybackParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponse> {
            val builder = request(HttpMethod.PUT, "pause").putAllQueryParams(params._queryParams())
            // The request block gets the builder and the body, and it must run before execute
            // calls build(); any change made to the builder after that would not be sent.
            PausePlaybackRequestBlock(builder, this)(params._body())
            return execute(builder).thenApply { it.parseable(PausePlaybackBlock(it, this)) }
        }

        override fun seekToPosition(
            params: PlayerSeekToPositionParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponse> {
            val builder = request(HttpMethod.PUT, "seek").putAllQueryParams(params._queryParams())
            SeekToPositionRequestBlock(builder, this)(params._body())
            return execute(builder).thenApply { it.parseable(SeekToPositionBlock(it, this)) }
        }

        override fun setRepeatMode(
            params: PlayerSetRepeatModeParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponse> {
            val builder = request(HttpMethod.PUT, "repeat").putAllQueryParams(params._queryParams())
            SetRepeatModeRequestBlock(builder, this)(params._body())
            return execute(builder).thenApply { it.parseable(SetRepeatModeBlock(it, this)) }
        }

        override fun setVolume(
            params: PlayerSetVolumeParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponse> {
            val builder = request(HttpMethod.PUT, "volume").putAllQueryParams(params._queryParams())
            SetVolumeRequestBlock(builder, this)(params._body())
            return execute(builder).thenApply { it.parseable(SetVolumeBlock(it, this)) }
        }

        override fun skipNext(
            params: PlayerSkipNextParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponse> {
            val builder = request(HttpMethod.POST, "next").putAllQueryParams(params._queryParams())
            // Same pattern as the PUT commands, but skipping uses POST to me/player/next.
            SkipNextRequestBuilder(builder, this)(params._body())
            return execute(builder).thenApply { it.parseable(SkipNextCall(it, this)) }
        }

        override fun skipPrevious(
            params: PlayerSkipPreviousParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponse> {
            val builder =
                request(HttpMethod.POST, "previous").putAllQueryParams(params._queryParams())
            // POST to me/player/previous, with the body handed to the request builder before
            // sending.
            SkipPreviousRequestBuilder(builder, this)(params._body())
            return execute(builder).thenApply { it.parseable(SkipPreviousCall(it, this)) }
        }

        override fun startPlayback(
            params: PlayerStartPlaybackParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponse> {
            val builder = request(HttpMethod.PUT, "play").putAllQueryParams(params._queryParams())
            // Unlike the commands that use a request block, play serializes its body to JSON here
            // with the client's mapper.
            builder.body(json(clientOptions.jsonMapper(), params._body()))
            return execute(builder).thenApply { it.parseable(StartPlaybackCall(it, this)) }
        }

        override fun toggleShuffle(
            params: PlayerToggleShuffleParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponse> {
            val builder =
                request(HttpMethod.PUT, "shuffle").putAllQueryParams(params._queryParams())
            ToggleShuffleRequestBuilder(builder, this)(params._body())
            // The response block is wrapped by parseable, and the outer toggleShuffle then closes
            // the response.
            return execute(builder).thenApply { it.parseable(ToggleShuffleCall(it, this)) }
        }

        override fun transfer(
            params: PlayerTransferParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponse> {
            // Transfer goes to me/player itself, with a JSON body and no query parameters.
            val builder = request(HttpMethod.PUT)
            builder.body(json(clientOptions.jsonMapper(), params._body()))
            return execute(builder).thenApply { it.parseable(TransferCall(it, this)) }
        }

        /**
         * Every path begins with "me" and "player"; for example, request(HttpMethod.GET,
         * "recently-played") gives me/player/recently-played, and request(HttpMethod.PUT) alone
         * gives me/player.
         */
        private fun request(method: HttpMethod, vararg path: String): HttpRequest.Builder =
            HttpRequest.builder().method(method).addPathSegments("me", "player", *path)

        /**
         * The request is built here at send time, so every change to the builder must happen
         * before this call; the returned future comes straight from executeAsync.
         */
        private fun execute(builder: HttpRequest.Builder): CompletableFuture<HttpResponse> =
            clientOptions.httpClient.executeAsync(builder.build(), clientOptions)
    }
}
