package dev.velmevia.spotted.services.async.me

import dev.velmevia.spotted.core.ClientOptions
import dev.velmevia.spotted.core.RequestOptions
import dev.velmevia.spotted.core.http.HttpResponse
import dev.velmevia.spotted.core.http.HttpResponseFor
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
import java.util.concurrent.CompletableFuture
import java.util.function.Consumer

interface PlayerServiceAsync {

    /**
     * Returns a view of this service that provides access to raw HTTP responses for each method.
     */
    fun withRawResponse(): WithRawResponse

    /**
     * Returns a view of this service with the given option modifications applied.
     *
     * The original service is not modified.
     */
    fun withOptions(modifier: Consumer<ClientOptions.Builder>): PlayerServiceAsync

    /**
     * Queue operations are reached through this separate service rather than as methods on this
     * interface, so this accessor takes no params or requestOptions. The raw-response view has its
     * own queue(), which returns the matching raw-response queue service. A caller that wants raw
     * responses for queue calls should therefore take queue() from withRawResponse() rather than
     * from here.
     */
    fun queue(): QueueServiceAsync

    /** Get the object currently being played on the user’s account. */
    fun getCurrentlyPlaying(): CompletableFuture<PlayerGetCurrentlyPlayingResponse> =
        getCurrentlyPlaying(PlayerGetCurrentlyPlayingParams.none())

    /** @see getCurrentlyPlaying */
    fun getCurrentlyPlaying(
        params: PlayerGetCurrentlyPlayingParams = PlayerGetCurrentlyPlayingParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<PlayerGetCurrentlyPlayingResponse>

    /** @see getCurrentlyPlaying */
    fun getCurrentlyPlaying(
        params: PlayerGetCurrentlyPlayingParams = PlayerGetCurrentlyPlayingParams.none()
    ): CompletableFuture<PlayerGetCurrentlyPlayingResponse> =
        getCurrentlyPlaying(params, RequestOptions.none())

    /** @see getCurrentlyPlaying */
    fun getCurrentlyPlaying(
        requestOptions: RequestOptions
    ): CompletableFuture<PlayerGetCurrentlyPlayingResponse> =
        getCurrentlyPlaying(PlayerGetCurrentlyPlayingParams.none(), requestOptions)

    /** Get information about a user’s available devices. */
    fun getDevices(): CompletableFuture<PlayerGetDevicesResponse> =
        getDevices(PlayerGetDevicesParams.none())

    /** @see getDevices */
    fun getDevices(
        params: PlayerGetDevicesParams = PlayerGetDevicesParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<PlayerGetDevicesResponse>

    /** @see getDevices */
    fun getDevices(
        params: PlayerGetDevicesParams = PlayerGetDevicesParams.none()
    ): CompletableFuture<PlayerGetDevicesResponse> =
        getDevices(params, RequestOptions.none())

    /** @see getDevices */
    fun getDevices(requestOptions: RequestOptions): CompletableFuture<PlayerGetDevicesResponse> =
        getDevices(PlayerGetDevicesParams.none(), requestOptions)

    /** Get information about the user’s current playback state. */
    fun getState(): CompletableFuture<PlayerGetStateResponse> =
        getState(PlayerGetStateParams.none())

    /** @see getState */
    fun getState(
        params: PlayerGetStateParams = PlayerGetStateParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<PlayerGetStateResponse>

    /** @see getState */
    fun getState(
        params: PlayerGetStateParams = PlayerGetStateParams.none()
    ): CompletableFuture<PlayerGetStateResponse> = getState(params, RequestOptions.none())

    /** @see getState */
    fun getState(
        requestOptions: RequestOptions
    ): CompletableFuture<PlayerGetStateResponse> =
        getState(PlayerGetStateParams.none(), requestOptions)

    /** Retrieve tracks that the current user has recently played. */
    fun listRecentlyPlayed(): CompletableFuture<PlayerListRecentlyPlayedPageAsync> =
        listRecentlyPlayed(PlayerListRecentlyPlayedParams.none())

    /** @see listRecentlyPlayed */
    fun listRecentlyPlayed(
        params: PlayerListRecentlyPlayedParams = PlayerListRecentlyPlayedParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<PlayerListRecentlyPlayedPageAsync>

    /** @see listRecentlyPlayed */
    fun listRecentlyPlayed(
        params: PlayerListRecentlyPlayedParams = PlayerListRecentlyPlayedParams.none()
    ): CompletableFuture<PlayerListRecentlyPlayedPageAsync> =
        listRecentlyPlayed(params, RequestOptions.none())

    /** @see listRecentlyPlayed */
    fun listRecentlyPlayed(
        requestOptions: RequestOptions
    ): CompletableFuture<PlayerListRecentlyPlayedPageAsync> =
        listRecentlyPlayed(PlayerListRecentlyPlayedParams.none(), requestOptions)

    /** Pause playback on the user’s account. */
    fun pausePlayback(): CompletableFuture<Void?> =
        pausePlayback(PlayerPausePlaybackParams.none())

    /** @see pausePlayback */
    fun pausePlayback(
        params: PlayerPausePlaybackParams = PlayerPausePlaybackParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void?>

    /** @see pausePlayback */
    fun pausePlayback(
        params: PlayerPausePlaybackParams = PlayerPausePlaybackParams.none()
    ): CompletableFuture<Void?> =
        pausePlayback(params, RequestOptions.none())

    /** @see pausePlayback */
    fun pausePlayback(requestOptions: RequestOptions): CompletableFuture<Void?> =
        pausePlayback(PlayerPausePlaybackParams.none(), requestOptions)

    /** Seeks to the given position in the user’s currently playing track. */
    fun seekToPosition(params: PlayerSeekToPositionParams): CompletableFuture<Void?> =
        seekToPosition(params, RequestOptions.none())

    /** @see seekToPosition */
    fun seekToPosition(
        params: PlayerSeekToPositionParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void?>

    /** Set the repeat mode for the user’s playback. */
    fun setRepeatMode(params: PlayerSetRepeatModeParams): CompletableFuture<Void?> =
        setRepeatMode(params, RequestOptions.none())

    /** @see setRepeatMode */
    fun setRepeatMode(
        params: PlayerSetRepeatModeParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void?>

    /** Set the volume for the user’s current playback device. */
    fun setVolume(params: PlayerSetVolumeParams): CompletableFuture<Void?> =
        setVolume(params, RequestOptions.none())

    /** @see setVolume */
    fun setVolume(
        params: PlayerSetVolumeParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void?>

    /** Skips to next track in the user’s queue. */
    fun skipNext(): CompletableFuture<Void?> = skipNext(PlayerSkipNextParams.none())

    /** @see skipNext */
    fun skipNext(
        params: PlayerSkipNextParams = PlayerSkipNextParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void?>

    /** @see skipNext */
    fun skipNext(
        params: PlayerSkipNextParams = PlayerSkipNextParams.none()
    ): CompletableFuture<Void?> =
        skipNext(params, RequestOptions.none())

    /** @see skipNext */
    fun skipNext(requestOptions: RequestOptions): CompletableFuture<Void?> =
        skipNext(PlayerSkipNextParams.none(), requestOptions)

    /** Skips to previous track in the user’s queue. */
    fun skipPrevious(): CompletableFuture<Void?> =
        skipPrevious(PlayerSkipPreviousParams.none())

    /** @see skipPrevious */
    fun skipPrevious(
        params: PlayerSkipPreviousParams = PlayerSkipPreviousParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void?>

    /** @see skipPrevious */
    fun skipPrevious(
        params: PlayerSkipPreviousParams = PlayerSkipPreviousParams.none()
    ): CompletableFuture<Void?> =
        skipPrevious(params, RequestOptions.none())

    /** @see skipPrevious */
    fun skipPrevious(requestOptions: RequestOptions): CompletableFuture<Void?> =
        skipPrevious(PlayerSkipPreviousParams.none(), requestOptions)

    /** Starts a new context or resumes current playback on the user’s active device. */
    fun startPlayback(): CompletableFuture<Void?> =
        startPlayback(PlayerStartPlaybackParams.none())

    /** @see startPlayback */
    fun startPlayback(
        params: PlayerStartPlaybackParams = PlayerStartPlaybackParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void?>

    /** @see startPlayback */
    fun startPlayback(
        params: PlayerStartPlaybackParams = PlayerStartPlaybackParams.none()
    ): CompletableFuture<Void?> =
        startPlayback(params, RequestOptions.none())

    /** @see startPlayback */
    fun startPlayback(requestOptions: RequestOptions): CompletableFuture<Void?> =
        startPlayback(PlayerStartPlaybackParams.none(), requestOptions)

    /** Toggle shuffle on or off for user’s playback. */
    fun toggleShuffle(params: PlayerToggleShuffleParams): CompletableFuture<Void?> =
        toggleShuffle(params, RequestOptions.none())

    /** @see toggleShuffle */
    fun toggleShuffle(
        params: PlayerToggleShuffleParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void?>

    /** Transfer playback to a new device and optionally begin playback. */
    fun transfer(params: PlayerTransferParams): CompletableFuture<Void?> =
        transfer(params, RequestOptions.none())

    /** @see transfer */
    fun transfer(
        params: PlayerTransferParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Void?>

    /**
     * A view of [PlayerServiceAsync] that provides access to raw HTTP responses for each method.
     */
    interface WithRawResponse {

        /**
         * Returns a view of this service with the given option modifications applied.
         *
         * The original service is not modified.
         */
        fun withOptions(
            modifier: Consumer<ClientOptions.Builder>
        ): PlayerServiceAsync.WithRawResponse

        // Returns the raw-response variant of the queue service, so moving from this view into
        // queue operations keeps raw HTTP responses instead of falling back to decoded ones. This
        // mirrors queue() on the outer interface, and a change to one needs the matching change to
        // the other.
        fun queue(): QueueServiceAsync.WithRawResponse

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [PlayerServiceAsync.getCurrentlyPlaying].
         */
        fun getCurrentlyPlaying():
            CompletableFuture<
                HttpResponseFor<PlayerGetCurrentlyPlayingResponse>
            > = getCurrentlyPlaying(PlayerGetCurrentlyPlayingParams.none())

        /** @see getCurrentlyPlaying */
        fun getCurrentlyPlaying(
            params: PlayerGetCurrentlyPlayingParams = PlayerGetCurrentlyPlayingParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponseFor<PlayerGetCurrentlyPlayingResponse>>

        /** @see getCurrentlyPlaying */
        fun getCurrentlyPlaying(
            params: PlayerGetCurrentlyPlayingParams = PlayerGetCurrentlyPlayingParams.none()
        ): CompletableFuture<HttpResponseFor<PlayerGetCurrentlyPlayingResponse>> =
            getCurrentlyPlaying(params, RequestOptions.none())

        /** @see getCurrentlyPlaying */
        fun getCurrentlyPlaying(
            requestOptions: RequestOptions
        ): CompletableFuture<HttpResponseFor<PlayerGetCurrentlyPlayingResponse>> =
            getCurrentlyPlaying(PlayerGetCurrentlyPlayingParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [PlayerServiceAsync.getDevices].
         */
        fun getDevices():
            CompletableFuture<HttpResponseFor<PlayerGetDevicesResponse>> =
            getDevices(PlayerGetDevicesParams.none())

        /** @see getDevices */
        fun getDevices(
            params: PlayerGetDevicesParams = PlayerGetDevicesParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponseFor<PlayerGetDevicesResponse>>

        /** @see getDevices */
        fun getDevices(
            params: PlayerGetDevicesParams = PlayerGetDevicesParams.none()
        ): CompletableFuture<HttpResponseFor<PlayerGetDevicesResponse>> =
            getDevices(params, RequestOptions.none())

        /** @see getDevices */
        fun getDevices(
            requestOptions: RequestOptions
        ): CompletableFuture<HttpResponseFor<PlayerGetDevicesResponse>> =
            getDevices(PlayerGetDevicesParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [PlayerServiceAsync.getState].
         */
        fun getState():
            CompletableFuture<HttpResponseFor<PlayerGetStateResponse>> =
            getState(PlayerGetStateParams.none())

        /** @see getState */
        fun getState(
            params: PlayerGetStateParams = PlayerGetStateParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponseFor<PlayerGetStateResponse>>

        /** @see getState */
        fun getState(
            params: PlayerGetStateParams = PlayerGetStateParams.none()
        ): CompletableFuture<HttpResponseFor<PlayerGetStateResponse>> =
            getState(params, RequestOptions.none())

        /** @see getState */
        fun getState(
            requestOptions: RequestOptions
        ): CompletableFuture<HttpResponseFor<PlayerGetStateResponse>> =
            getState(PlayerGetStateParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [PlayerServiceAsync.listRecentlyPlayed].
         */
        fun listRecentlyPlayed():
            CompletableFuture<
                HttpResponseFor<PlayerListRecentlyPlayedPageAsync>
            > = listRecentlyPlayed(PlayerListRecentlyPlayedParams.none())

        /** @see listRecentlyPlayed */
        fun listRecentlyPlayed(
            params: PlayerListRecentlyPlayedParams = PlayerListRecentlyPlayedParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponseFor<PlayerListRecentlyPlayedPageAsync>>

        /** @see listRecentlyPlayed */
        fun listRecentlyPlayed(
            params: PlayerListRecentlyPlayedParams = PlayerListRecentlyPlayedParams.none()
        ): CompletableFuture<HttpResponseFor<PlayerListRecentlyPlayedPageAsync>> =
            listRecentlyPlayed(params, RequestOptions.none())

        /** @see listRecentlyPlayed */
        fun listRecentlyPlayed(
            requestOptions: RequestOptions
        ): CompletableFuture<HttpResponseFor<PlayerListRecentlyPlayedPageAsync>> =
            listRecentlyPlayed(PlayerListRecentlyPlayedParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [PlayerServiceAsync.pausePlayback].
         */
        fun pausePlayback(): CompletableFuture<HttpResponse> =
            pausePlayback(PlayerPausePlaybackParams.none())

        /** @see pausePlayback */
        fun pausePlayback(
            params: PlayerPausePlaybackParams = PlayerPausePlaybackParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse>

        /** @see pausePlayback */
        fun pausePlayback(
            params: PlayerPausePlaybackParams = PlayerPausePlaybackParams.none()
        ): CompletableFuture<HttpResponse> = pausePlayback(params, RequestOptions.none())

        /** @see pausePlayback */
        fun pausePlayback(
            requestOptions: RequestOptions
        ): CompletableFuture<HttpResponse> =
            pausePlayback(PlayerPausePlaybackParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [PlayerServiceAsync.seekToPosition].
         */
        fun seekToPosition(
            params: PlayerSeekToPositionParams
        ): CompletableFuture<HttpResponse> =
            seekToPosition(params, RequestOptions.none())

        /** @see seekToPosition */
        fun seekToPosition(
            params: PlayerSeekToPositionParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse>

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [PlayerServiceAsync.setRepeatMode].
         */
        fun setRepeatMode(
            params: PlayerSetRepeatModeParams
        ): CompletableFuture<HttpResponse> = setRepeatMode(params, RequestOptions.none())

        /** @see setRepeatMode */
        fun setRepeatMode(
            params: PlayerSetRepeatModeParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse>

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [PlayerServiceAsync.setVolume].
         */
        fun setVolume(params: PlayerSetVolumeParams): CompletableFuture<HttpResponse> =
            setVolume(params, RequestOptions.none())

        /** @see setVolume */
        fun setVolume(
            params: PlayerSetVolumeParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse>

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [PlayerServiceAsync.skipNext].
         */
        fun skipNext(): CompletableFuture<HttpResponse> =
            skipNext(PlayerSkipNextParams.none())

        /** @see skipNext */
        fun skipNext(
            params: PlayerSkipNextParams = PlayerSkipNextParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse>

        /** @see skipNext */
        fun skipNext(
            params: PlayerSkipNextParams = PlayerSkipNextParams.none()
        ): CompletableFuture<HttpResponse> = skipNext(params, RequestOptions.none())

        /** @see skipNext */
        fun skipNext(
            requestOptions: RequestOptions
        ): CompletableFuture<HttpResponse> =
            skipNext(PlayerSkipNextParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [PlayerServiceAsync.skipPrevious].
         */
        fun skipPrevious(): CompletableFuture<HttpResponse> =
            skipPrevious(PlayerSkipPreviousParams.none())

        /** @see skipPrevious */
        fun skipPrevious(
            params: PlayerSkipPreviousParams = PlayerSkipPreviousParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse>

        /** @see skipPrevious */
        fun skipPrevious(
            params: PlayerSkipPreviousParams = PlayerSkipPreviousParams.none()
        ): CompletableFuture<HttpResponse> = skipPrevious(params, RequestOptions.none())

        /** @see skipPrevious */
        fun skipPrevious(
            requestOptions: RequestOptions
        ): CompletableFuture<HttpResponse> =
            skipPrevious(PlayerSkipPreviousParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [PlayerServiceAsync.startPlayback].
         */
        fun startPlayback(): CompletableFuture<HttpResponse> =
            startPlayback(PlayerStartPlaybackParams.none())

        /** @see startPlayback */
        fun startPlayback(
            params: PlayerStartPlaybackParams = PlayerStartPlaybackParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse>

        /** @see startPlayback */
        fun startPlayback(
            params: PlayerStartPlaybackParams = PlayerStartPlaybackParams.none()
        ): CompletableFuture<HttpResponse> = startPlayback(params, RequestOptions.none())

        /** @see startPlayback */
        fun startPlayback(
            requestOptions: RequestOptions
        ): CompletableFuture<HttpResponse> =
            startPlayback(PlayerStartPlaybackParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [PlayerServiceAsync.toggleShuffle].
         */
        fun toggleShuffle(
            params: PlayerToggleShuffleParams
        ): CompletableFuture<HttpResponse> = toggleShuffle(params, RequestOptions.none())

        /** @see toggleShuffle */
        fun toggleShuffle(
            params: PlayerToggleShuffleParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse>

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [PlayerServiceAsync.transfer].
         */
        fun transfer(params: PlayerTransferParams): CompletableFuture<HttpResponse> =
            transfer(params, RequestOptions.none())

        /** @see transfer */
        fun transfer(
            params: PlayerTransferParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponse>
    }
}
