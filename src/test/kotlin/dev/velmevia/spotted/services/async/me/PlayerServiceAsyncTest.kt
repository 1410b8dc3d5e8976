/*
 * Drives the async player service against a local stub and waits on every CompletableFuture with
 * get(), so each command has finished before a later read checks its effect. The session test
 * depends on its order. It starts an album, queues t8, skips onto it, steps forward and back, then
 * sets pause, position, volume, repeat, shuffle and device and reads them all back in one state
 * call. JUnit makes a new instance for each test, so each test starts from a fresh stub and its
 * player state never reaches another test.
 */
package dev.velmevia.spotted.services.async.me

import dev.velmevia.spotted.core.ClientOptions
import dev.velmevia.spotted.errors.SpottedServiceException
import dev.velmevia.spotted.models.me.player.PlayerListRecentlyPlayedParams
import dev.velmevia.spotted.models.me.player.PlayerPausePlaybackParams
import dev.velmevia.spotted.models.me.player.PlayerSeekToPositionParams
import dev.velmevia.spotted.models.me.player.PlayerSetRepeatModeParams
import dev.velmevia.spotted.models.me.player.PlayerSetVolumeParams
import dev.velmevia.spotted.models.me.player.PlayerStartPlaybackParams
import dev.velmevia.spotted.models.me.player.PlayerToggleShuffleParams
import dev.velmevia.spotted.models.me.player.PlayerTransferParams
import dev.velmevia.spotted.models.me.player.queue.QueueAddParams
import dev.velmevia.spotted.stubs.StubServer
import java.util.concurrent.ExecutionException
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class PlayerServiceAsyncTest {

    private val stub = StubServer(0).start()
    private val options =
        ClientOptions.builder().baseUrl(stub.baseUrl()).accessToken("test-token").build()
    private val player = PlayerServiceAsyncImpl(options)

    @AfterEach fun close() = stub.close()

    private val album =
        PlayerStartPlaybackParams.builder().contextUri("spotted:album:al1").build()

    /** A new user's session: every player and queue job once, each checked by a later read. */
    @Test
    fun session() {
        player.startPlayback(album).get()
        player.queue().add(QueueAddParams.builder().uri("spotted:track:t8").build()).get()
        // The first get() is the raw queue read and the second waits on its future. use closes the
        // raw response once parse() has read it.
        val queued = player.withRawResponse().queue().get().get().use { it.parse() }
        assertEquals(listOf("t8"), queued.queue().map { it.id() })
        player.skipNext().get()
        assertEquals("t8", player.getCurrentlyPlaying().get().item()?.id())
        val played = player.listRecentlyPlayed().get()
        // After one skip from t1 onto the queued t8, the stub is expected to list t1 as the only
        // recent play.
        assertEquals(listOf("t1"), played.items().map { it.track().id() })
        player.skipNext().get()
        player.skipPrevious().get()
        // The test expects a skip forward followed by a skip back to land on t1, not on the queued
        // t8.
        assertEquals("t1", player.getCurrentlyPlaying().get().item()?.id())

        player.pausePlayback().get()
        player.seekToPosition(PlayerSeekToPositionParams.builder().positionMs(30000).build()).get()
        player.setVolume(PlayerSetVolumeParams.builder().volumePercent(42).build()).get()
        player.setRepeatMode(PlayerSetRepeatModeParams.builder().state("track").build()).get()
        player.toggleShuffle(PlayerToggleShuffleParams.builder().state(true).build()).get()
        player.transfer(PlayerTransferParams.builder().deviceIds(listOf("dev2")).build()).get()
        // withOptions returns a service with response validation turned on, so only this state
        // read asks for validation.
        val state = player.withOptions { it.responseValidation(true) }.getState().get()
        assertFalse(state.isPlaying())
        assertEquals(30000L, state.progressMs())
        assertEquals("track", state.repeatState())
        assertEquals(true, state.shuffleState())
        assertEquals("dev2", state.device()?.id())
        val devices = player.getDevices().get().devices()
        // The expected volumes are in the stub's device order, and 42 is the volume set earlier in
        // this test.
        assertEquals(listOf(42L, 35L), devices.map { it.volumePercent() })

        // With no params, startPlayback is expected to resume the paused playback rather than
        // start a new context.
        player.startPlayback().get()
        assertTrue(player.getState().get().isPlaying())
    }

    /** Older plays are reached through the page's before cursor. */
    @Test
    fun recentlyPlayedPages() {
        player.startPlayback(album).get()
        // Starting the album plays t1, and three skips reach t3. That is expected to leave three
        // recent plays, t1, t2 and t3.
        repeat(3) { player.skipNext().get() }
        val params = PlayerListRecentlyPlayedParams.builder().limit(2).build()
        val first = player.listRecentlyPlayed(params).get()
        // Plays are listed newest first. With a limit of 2, the first page holds t3 and t2, and
        // the second holds the one play left.
        assertEquals(listOf("t3", "t2"), first.items().map { it.track().id() })
        val second = first.nextPage().get()
        assertEquals(listOf("t1"), second.items().map { it.track().id() })
        assertFalse(second.hasNextPage())
    }

    /** A failed command fails its future with the service's status. */
    @Test
    fun unknownDevice() {
        val params = PlayerPausePlaybackParams.builder().deviceId("nope").build()
        // get() wraps the service failure in an ExecutionException. The cast below fails the test
        // if the cause is any other type.
        val failure = assertThrows<ExecutionException> { player.pausePlayback(params).get() }
        assertEquals(404, (failure.cause as SpottedServiceException).statusCode())
    }
}
