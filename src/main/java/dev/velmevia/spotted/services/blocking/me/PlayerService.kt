package dev.velmevia.spotted.services.blocking.me

import com.google.errorprone.annotations.MustBeClosed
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
import java.util.function.Consumer

/** The current user's playback: state, devices, recently played, commands and the queue. */
interface PlayerService {

    /** Returns a service that provides access to raw HTTP responses for each method. */
    fun withRawResponse(): WithRawResponse

    /** Returns a view of this service with the given option modifications applied. */
    fun withOptions(modifier: Consumer<ClientOptions.Builder>): PlayerService

    /** The user's playback queue. */
    fun queue(): QueueService

    /** Get the object currently being played on the user’s account. */
    fun getCurrentlyPlaying(): PlayerGetCurrentlyPlayingResponse =
        getCurrentlyPlaying(PlayerGetCurrentlyPlayingParams.none())

    /** @see getCurrentlyPlaying */
    fun getCurrentlyPlaying(
        params: PlayerGetCurrentlyPlayingParams = PlayerGetCurrentlyPlayingParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): PlayerGetCurrentlyPlayingResponse

    /** @see getCurrentlyPlaying */
    fun getCurrentlyPlaying(
        params: PlayerGetCurrentlyPlayingParams = PlayerGetCurrentlyPlayingParams.none()
    ): PlayerGetCurrentlyPlayingResponse = getCurrentlyPlaying(params, RequestOptions.none())

    /** @see getCurrentlyPlaying */
    fun getCurrentlyPlaying(requestOptions: RequestOptions): PlayerGetCurrentlyPlayingResponse =
        getCurrentlyPlaying(PlayerGetCurrentlyPlayingParams.none(), requestOptions)

    /** Get information about a user’s available devices. */
    fun getDevices(): PlayerGetDevicesResponse = getDevices(PlayerGetDevicesParams.none())

    /** @see getDevices */
    fun getDevices(
        params: PlayerGetDevicesParams = PlayerGetDevicesParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): PlayerGetDevicesResponse

    /** @see getDevices */
    fun getDevices(
        params: PlayerGetDevicesParams = PlayerGetDevicesParams.none()
    ): PlayerGetDevicesResponse = getDevices(params, RequestOptions.none())

    /** @see getDevices */
    fun getDevices(requestOptions: RequestOptions): PlayerGetDevicesResponse =
        getDevices(PlayerGetDevicesParams.none(), requestOptions)

    /** Get information about the user’s current playback state. */
    fun getState(): PlayerGetStateResponse = getState(PlayerGetStateParams.none())

    /** @see getState */
    fun getState(
        params: PlayerGetStateParams = PlayerGetStateParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): PlayerGetStateResponse

    /** @see getState */
    fun getState(
        params: PlayerGetStateParams = PlayerGetStateParams.none()
    ): PlayerGetStateResponse = getState(params, RequestOptions.none())

    /** @see getState */
    fun getState(requestOptions: RequestOptions): PlayerGetStateResponse =
        getState(PlayerGetStateParams.none(), requestOptions)

    /** Retrieve tracks that the current user has recently played. */
    fun listRecentlyPlayed(): PlayerListRecentlyPlayedPage =
        listRecentlyPlayed(PlayerListRecentlyPlayedParams.none())

    /** @see listRecentlyPlayed */
    fun listRecentlyPlayed(
        params: PlayerListRecentlyPlayedParams = PlayerListRecentlyPlayedParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): PlayerListRecentlyPlayedPage

    /** @see listRecentlyPlayed */
    fun listRecentlyPlayed(
        params: PlayerListRecentlyPlayedParams = PlayerListRecentlyPlayedParams.none()
    ): PlayerListRecentlyPlayedPage = listRecentlyPlayed(params, RequestOptions.none())

    /** @see listRecentlyPlayed */
    fun listRecentlyPlayed(requestOptions: RequestOptions): PlayerListRecentlyPlayedPage =
        listRecentlyPlayed(PlayerListRecentlyPlayedParams.none(), requestOptions)

    /** Pause playback on the user’s account. */
    fun pausePlayback() = pausePlayback(PlayerPausePlaybackParams.none())

    /** @see pausePlayback */
    fun pausePlayback(
        params: PlayerPausePlaybackParams = PlayerPausePlaybackParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    )

    /** @see pausePlayback */
    fun pausePlayback(params: PlayerPausePlaybackParams = PlayerPausePlaybackParams.none()) =
        pausePlayback(params, RequestOptions.none())

    /** @see pausePlayback */
    fun pausePlayback(requestOptions: RequestOptions) =
        pausePlayback(PlayerPausePlaybackParams.none(), requestOptions)

    /** Seeks to the given position in the user’s currently playing track. */
    fun seekToPosition(params: PlayerSeekToPositionParams) =
        seekToPosition(params, RequestOptions.none())

    /** @see seekToPosition */
    fun seekToPosition(
        params: PlayerSeekToPositionParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    )

    /** Set the repeat mode for the user’s playback. */
    fun setRepeatMode(params: PlayerSetRepeatModeParams) =
        setRepeatMode(params, RequestOptions.none())

    /** @see setRepeatMode */
    fun setRepeatMode(
        params: PlayerSetRepeatModeParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    )

    /** Set the volume for the user’s current playback device. */
    fun setVolume(params: PlayerSetVolumeParams) = setVolume(params, RequestOptions.none())

    /** @see setVolume */
    fun setVolume(
        params: PlayerSetVolumeParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    )

    /** Skips to next track in the user’s queue. */
    fun skipNext() = skipNext(PlayerSkipNextParams.none())

    /** @see skipNext */
    fun skipNext(
        params: PlayerSkipNextParams = PlayerSkipNextParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    )

    /** @see skipNext */
    fun skipNext(params: PlayerSkipNextParams = PlayerSkipNextParams.none()) =
        skipNext(params, RequestOptions.none())

    /** @see skipNext */
    fun skipNext(requestOptions: RequestOptions) =
        skipNext(PlayerSkipNextParams.none(), requestOptions)

    /** Skips to previous track in the user’s queue. */
    fun skipPrevious() = skipPrevious(PlayerSkipPreviousParams.none())

    /** @see skipPrevious */
    fun skipPrevious(
        params: PlayerSkipPreviousParams = PlayerSkipPreviousParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    )

    /** @see skipPrevious */
    fun skipPrevious(params: PlayerSkipPreviousParams = PlayerSkipPreviousParams.none()) =
        skipPrevious(params, RequestOptions.none())

    /** @see skipPrevious */
    fun skipPrevious(requestOptions: RequestOptions) =
        skipPrevious(PlayerSkipPreviousParams.none(), requestOptions)

    /** Starts a new context or resumes current playback on the user’s active device. */
    fun startPlayback() = startPlayback(PlayerStartPlaybackParams.none())

    /** @see startPlayback */
    fun startPlayback(
        params: PlayerStartPlaybackParams = PlayerStartPlaybackParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    )

    /** @see startPlayback */
    fun startPlayback(params: PlayerStartPlaybackParams = PlayerStartPlaybackParams.none()) =
        startPlayback(params, RequestOptions.none())

    /** @see startPlayback */
    fun startPlayback(requestOptions: RequestOptions) =
        startPlayback(PlayerStartPlaybackParams.none(), requestOptions)

    /** Toggle shuffle on or off for user’s playback. */
    fun toggleShuffle(params: PlayerToggleShuffleParams) =
        toggleShuffle(params, RequestOptions.none())

    /** @see toggleShuffle */
    fun toggleShuffle(
        params: PlayerToggleShuffleParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    )

    /** Transfer playback to a new device and optionally begin playback. */
    fun transfer(params: PlayerTransferParams) = transfer(params, RequestOptions.none())

    /** @see transfer */
    fun transfer(
        params: PlayerTransferParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    )

    /** A view of [PlayerService] that provides access to raw HTTP responses for each method. */
    interface WithRawResponse {

        /** Returns a view of this service with the given option modifications applied. */
        fun withOptions(modifier: Consumer<ClientOptions.Builder>): WithRawResponse

        /** The raw-response view of the queue service. */
        fun queue(): QueueService.WithRawResponse

        /** Returns the raw HTTP response of [PlayerService.getCurrentlyPlaying]. */
        @MustBeClosed
        fun getCurrentlyPlaying(): HttpResponseFor<PlayerGetCurrentlyPlayingResponse> =
            getCurrentlyPlaying(PlayerGetCurrentlyPlayingParams.none())

        /** @see getCurrentlyPlaying */
        @MustBeClosed
        fun getCurrentlyPlaying(
            params: PlayerGetCurrentlyPlayingParams = PlayerGetCurrentlyPlayingParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<PlayerGetCurrentlyPlayingResponse>

        /** @see getCurrentlyPlaying */
        @MustBeClosed
        fun getCurrentlyPlaying(
            params: PlayerGetCurrentlyPlayingParams = PlayerGetCurrentlyPlayingParams.none()
        ): HttpResponseFor<PlayerGetCurrentlyPlayingResponse> =
            getCurrentlyPlaying(params, RequestOptions.none())

        /** @see getCurrentlyPlaying */
        @MustBeClosed
        fun getCurrentlyPlaying(
            requestOptions: RequestOptions
        ): HttpResponseFor<PlayerGetCurrentlyPlayingResponse> =
            getCurrentlyPlaying(PlayerGetCurrentlyPlayingParams.none(), requestOptions)

        /** Returns the raw HTTP response of [PlayerService.getDevices]. */
        @MustBeClosed
        fun getDevices(): HttpResponseFor<PlayerGetDevicesResponse> =
            getDevices(PlayerGetDevicesParams.none())

        /** @see getDevices */
        @MustBeClosed
        fun getDevices(
            params: PlayerGetDevicesParams = PlayerGetDevicesParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<PlayerGetDevicesResponse>

        /** @see getDevices */
        @MustBeClosed
        fun getDevices(
            params: PlayerGetDevicesParams = PlayerGetDevicesParams.none()
        ): HttpResponseFor<PlayerGetDevicesResponse> = getDevices(params, RequestOptions.none())

        /** @see getDevices */
        @MustBeClosed
        fun getDevices(requestOptions: RequestOptions): HttpResponseFor<PlayerGetDevicesResponse> =
            getDevices(PlayerGetDevicesParams.none(), requestOptions)

        /** Returns the raw HTTP response of [PlayerService.getState]. */
        @MustBeClosed
        fun getState(): HttpResponseFor<PlayerGetStateResponse> =
            getState(PlayerGetStateParams.none())

        /** @see getState */
        @MustBeClosed
        fun getState(
            params: PlayerGetStateParams = PlayerGetStateParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<PlayerGetStateResponse>

        /** @see getState */
        @MustBeClosed
        fun getState(
            params: PlayerGetStateParams = PlayerGetStateParams.none()
        ): HttpResponseFor<PlayerGetStateResponse> = getState(params, RequestOptions.none())

        /** @see getState */
        @MustBeClosed
        fun getState(requestOptions: RequestOptions): HttpResponseFor<PlayerGetStateResponse> =
            getState(PlayerGetStateParams.none(), requestOptions)

        /** Returns the raw HTTP response of [PlayerService.listRecentlyPlayed]. */
        @MustBeClosed
        fun listRecentlyPlayed(): HttpResponseFor<PlayerListRecentlyPlayedPage> =
            listRecentlyPlayed(PlayerListRecentlyPlayedParams.none())

        /** @see listRecentlyPlayed */
        @MustBeClosed
        fun listRecentlyPlayed(
            params: PlayerListRecentlyPlayedParams = PlayerListRecentlyPlayedParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<PlayerListRecentlyPlayedPage>

        /** @see listRecentlyPlayed */
        @MustBeClosed
        fun listRecentlyPlayed(
            params: PlayerListRecentlyPlayedParams = PlayerListRecentlyPlayedParams.none()
        ): HttpResponseFor<PlayerListRecentlyPlayedPage> =
            listRecentlyPlayed(params, RequestOptions.none())

        /** @see listRecentlyPlayed */
        @MustBeClosed
        fun listRecentlyPlayed(
            requestOptions: RequestOptions
        ): HttpResponseFor<PlayerListRecentlyPlayedPage> =
            listRecentlyPlayed(PlayerListRecentlyPlayedParams.none(), requestOptions)

        /** Returns the raw HTTP response of [PlayerService.pausePlayback]. */
        @MustBeClosed
        fun pausePlayback(): HttpResponse = pausePlayback(PlayerPausePlaybackParams.none())

        /** @see pausePlayback */
        @MustBeClosed
        fun pausePlayback(
            params: PlayerPausePlaybackParams = PlayerPausePlaybackParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse

        /** @see pausePlayback */
        @MustBeClosed
        fun pausePlayback(
            params: PlayerPausePlaybackParams = PlayerPausePlaybackParams.none()
        ): HttpResponse = pausePlayback(params, RequestOptions.none())

        /** @see pausePlayback */
        @MustBeClosed
        fun pausePlayback(requestOptions: RequestOptions): HttpResponse =
            pausePlayback(PlayerPausePlaybackParams.none(), requestOptions)

        /** Returns the raw HTTP response of [PlayerService.seekToPosition]. */
        @MustBeClosed
        fun seekToPosition(params: PlayerSeekToPositionParams): HttpResponse =
            seekToPosition(params, RequestOptions.none())

        /** @see seekToPosition */
        @MustBeClosed
        fun seekToPosition(
            params: PlayerSeekToPositionParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse

        /** Returns the raw HTTP response of [PlayerService.setRepeatMode]. */
        @MustBeClosed
        fun setRepeatMode(params: PlayerSetRepeatModeParams): HttpResponse =
            setRepeatMode(params, RequestOptions.none())

        /** @see setRepeatMode */
        @MustBeClosed
        fun setRepeatMode(
            params: PlayerSetRepeatModeParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse

        /** Returns the raw HTTP response of [PlayerService.setVolume]. */
        @MustBeClosed
        fun setVolume(params: PlayerSetVolumeParams): HttpResponse =
            setVolume(params, RequestOptions.none())

        /** @see setVolume */
        @MustBeClosed
        fun setVolume(
            params: PlayerSetVolumeParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse

        /** Returns the raw HTTP response of [PlayerService.skipNext]. */
        @MustBeClosed
        fun skipNext(): HttpResponse = skipNext(PlayerSkipNextParams.none())

        /** @see skipNext */
        @MustBeClosed
        fun skipNext(
            params: PlayerSkipNextParams = PlayerSkipNextParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse

        /** @see skipNext */
        @MustBeClosed
        fun skipNext(params: PlayerSkipNextParams = PlayerSkipNextParams.none()): HttpResponse =
            skipNext(params, RequestOptions.none())

        /** @see skipNext */
        @MustBeClosed
        fun skipNext(requestOptions: RequestOptions): HttpResponse =
            skipNext(PlayerSkipNextParams.none(), requestOptions)

        /** Returns the raw HTTP response of [PlayerService.skipPrevious]. */
        @MustBeClosed
        fun skipPrevious(): HttpResponse = skipPrevious(PlayerSkipPreviousParams.none())

        /** @see skipPrevious */
        @MustBeClosed
        fun skipPrevious(
            params: PlayerSkipPreviousParams = PlayerSkipPreviousParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse

        /** @see skipPrevious */
        @MustBeClosed
        fun skipPrevious(
            params: PlayerSkipPreviousParams = PlayerSkipPreviousParams.none()
        ): HttpResponse = skipPrevious(params, RequestOptions.none())

        /** @see skipPrevious */
        @MustBeClosed
        fun skipPrevious(requestOptions: RequestOptions): HttpResponse =
            skipPrevious(PlayerSkipPreviousParams.none(), requestOptions)

        /** Returns the raw HTTP response of [PlayerService.startPlayback]. */
        @MustBeClosed
        fun startPlayback(): HttpResponse = startPlayback(PlayerStartPlaybackParams.none())

        /** @see startPlayback */
        @MustBeClosed
        fun startPlayback(
            params: PlayerStartPlaybackParams = PlayerStartPlaybackParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse

        /** @see startPlayback */
        @MustBeClosed
        fun startPlayback(
            params: PlayerStartPlaybackParams = PlayerStartPlaybackParams.none()
        ): HttpResponse = startPlayback(params, RequestOptions.none())

        /** @see startPlayback */
        @MustBeClosed
        fun startPlayback(requestOptions: RequestOptions): HttpResponse =
            startPlayback(PlayerStartPlaybackParams.none(), requestOptions)

        /** Returns the raw HTTP response of [PlayerService.toggleShuffle]. */
        @MustBeClosed
        fun toggleShuffle(params: PlayerToggleShuffleParams): HttpResponse =
            toggleShuffle(params, RequestOptions.none())

        /** @see toggleShuffle */
        @MustBeClosed
        fun toggleShuffle(
            params: PlayerToggleShuffleParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse

        /** Returns the raw HTTP response of [PlayerService.transfer]. */
        @MustBeClosed
        fun transfer(params: PlayerTransferParams): HttpResponse =
            transfer(params, RequestOptions.none())

        /** @see transfer */
        @MustBeClosed
        fun transfer(
            params: PlayerTransferParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponse
    }
}
