/*
 * Tests the blocking player service against a new local stub, following the same session and
 * recently-played steps as the async test but with direct return values. An errors test expects a
 * volume of 101 to be refused with 400 and a blank token to be refused with 401. It also builds a
 * 200 response whose body is not JSON and expects StateHandler to turn it into
 * SpottedInvalidDataException. Each test gets a new stub, so state changed in one test never
 * reaches another.
 */
package dev.velmevia.spotted.services.blocking.me

import dev.velmevia.spotted.core.ClientOptions
import dev.velmevia.spotted.core.RequestOptions
import dev.velmevia.spotted.core.http.HttpResponse
import dev.velmevia.spotted.errors.SpottedInvalidDataException
import dev.velmevia.spotted.errors.SpottedServiceException
import dev.velmevia.spotted.models.me.player.PlayerListRecentlyPlayedParams
import dev.velmevia.spotted.models.me.player.PlayerSeekToPositionParams
import dev.velmevia.spotted.models.me.player.PlayerSetRepeatModeParams
import dev.velmevia.spotted.models.me.player.PlayerSetVolumeParams
import dev.velmevia.spotted.models.me.player.PlayerStartPlaybackParams
import dev.velmevia.spotted.models.me.player.PlayerToggleShuffleParams
import dev.velmevia.spotted.models.me.player.PlayerTransferParams
import dev.velmevia.spotted.models.me.player.queue.QueueAddParams
import dev.velmevia.spotted.stubs.StubServer
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class PlayerServiceTest {

    private val stub = StubServer(0).start()
    private val options =
        ClientOptions.builder().baseUrl(stub.baseUrl()).accessToken("test-token").build()
    private val player = PlayerServiceImpl(options)
    private val album =
        PlayerStartPlaybackParams.builder().contextUri("spotted:album:al1").build()

    @AfterEach fun close() = stub.close()

    /** A new user's session: every player and queue job once, each checked by a later read. */
    @Test
    fun session() {
        player.startPlayback(album)
        player.queue().add(QueueAddParams.builder().uri("spotted:track:t8").build())
        // The queue is read before the skip and is expected to hold only the queued t8.
        assertEquals(listOf("t8"), player.queue().get().queue().map { it.id() })
        player.skipNext()
        assertEquals("t8", player.getCurrentlyPlaying().item()?.id())
        assertEquals(listOf("t1"), player.listRecentlyPlayed().items().map { it.track().id() })
        player.skipNext()
        player.skipPrevious()
        assertEquals("t1", player.getCurrentlyPlaying().item()?.id())

        player.pausePlayback()
        player.seekToPosition(PlayerSeekToPositionParams.builder().positionMs(30000).build())
        player.setVolume(PlayerSetVolumeParams.builder().volumePercent(42).build())
        // The repeat state is context here, while the async test uses track, so between them both
        // values are read back.
        player.setRepeatMode(PlayerSetRepeatModeParams.builder().state("context").build())
        player.toggleShuffle(PlayerToggleShuffleParams.builder().state(true).build())
        player.transfer(PlayerTransferParams.builder().deviceIds(listOf("dev2")).build())
        val state = player.getState()
        assertFalse(state.isPlaying())
        assertEquals(30000L, state.progressMs())
        assertEquals("context", state.repeatState())
        assertEquals(true, state.shuffleState())
        assertEquals("dev2", state.device()?.id())
        // The raw view returns the response undisposed, and use closes it after parse() has read
        // the devices.
        player.withRawResponse().getDevices().use { response ->
            assertEquals(listOf(42L, 35L), response.parse().devices().map { it.volumePercent() })
        }

        player.startPlayback()
        // A per-call RequestOptions turns validation on for this single getState call only.
        val validated = RequestOptions.builder().responseValidation(true).build()
        assertTrue(player.getState(validated).isPlaying())
    }

    /** Older plays are reached through the page's before cursor. */
    @Test
    fun recentlyPlayedPages() {
        player.startPlayback(album)
        repeat(3) { player.skipNext() }
        val params = PlayerListRecentlyPlayedParams.builder().limit(2).build()
        val first = player.listRecentlyPlayed(params)
        assertEquals(listOf("t3", "t2"), first.items().map { it.track().id() })
        // One older play, t1, is still left after the first page, so a next page is expected.
        assertTrue(first.hasNextPage())
        val second = first.nextPage()
        assertEquals(listOf("t1"), second.items().map { it.track().id() })
        assertFalse(second.hasNextPage())
    }

    @Test
    fun errors() {
        val tooLoud = assertThrows<SpottedServiceException> {
            // The stub is expected to refuse a volume of 101 with 400.
            player.setVolume(PlayerSetVolumeParams.builder().volumePercent(101).build())
        }
        assertEquals(400, tooLoud.statusCode())
        val noToken = assertThrows<SpottedServiceException> {
            // withOptions swaps in a token of one space for this call only, and the stub is
            // expected to answer 401.
            player.withOptions { it.accessToken(" ") }.getState()
        }
        assertEquals(401, noToken.statusCode())
        // A hand-made response with status 200 but a body that cannot be parsed as JSON lets the
        // handler be tested without a server.
        val malformed =
            object : HttpResponse {
                override fun statusCode() = 200

                override fun body() = "{not json".byteInputStream()

                override fun close() {}
            }
        assertThrows<SpottedInvalidDataException> {
            // The handler uses the client's own JSON mapper and is expected to report the parse
            // failure as SpottedInvalidDataException.
            StateHandler(options.jsonMapper()).handle(malformed)
        }
    }
}
