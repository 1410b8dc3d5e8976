/*
 * Tests the blocking playlist service against a new local stub. It reads a playlist with its
 * owner, images and tracks, and it runs an update followed by a read that must show the new
 * details. It also checks that a retrieve without a playlist id fails inside the client.
 */
package dev.velmevia.spotted.services.blocking

import dev.velmevia.spotted.core.ClientOptions
import dev.velmevia.spotted.models.playlists.PlaylistRetrieveParams
import dev.velmevia.spotted.models.playlists.PlaylistUpdateParams
import dev.velmevia.spotted.stubs.StubServer
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class PlaylistServiceTest {

    private val stub = StubServer(0).start()
    private val options = ClientOptions.builder().baseUrl(stub.baseUrl()).accessToken("token").build()
    private val playlists = PlaylistServiceImpl(options)

    @AfterEach fun close() = stub.close()

    @Test
    fun retrieveShowsOwnerImagesAndTracks() {
        val playlist = playlists.withOptions { it.responseValidation(true) }.retrieve("pl1")
        assertEquals("me-user", playlist.owner()!!.id())
        // The tracks are compared as an ordered list, so any change in the order the stub returns
        // fails the test.
        assertEquals(listOf("t1", "t5", "t8", "t2"), playlist.tracks()!!.items().map { it.track().id() })
        assertNotNull(playlist.images())
        // The sub-services are only checked for being present here.
        assertNotNull(playlists.tracks())
        assertNotNull(playlists.withRawResponse().followers())
    }

    @Test
    fun updateThenRetrieveShowsTheNewDetails() {
        // The stub keeps this change for the rest of the test, so the retrieve below reads the new
        // name, visibility and description.
        playlists.update(
            "pl2",
            PlaylistUpdateParams.builder().name("Renamed").public(false).description("New").build(),
        )
        val playlist = playlists.retrieve("pl2")
        assertEquals("Renamed", playlist.name())
        assertEquals(false, playlist.public())
        assertEquals("New", playlist.description())
    }

    @Test
    fun retrieveWithoutPlaylistIdFailsBeforeAnyRequest() {
        // Closing the stub first means any request that got sent would fail with a connection
        // error. Seeing IllegalArgumentException therefore shows the missing id is caught before
        // sending.
        stub.close()
        assertThrows<IllegalArgumentException> { playlists.retrieve(PlaylistRetrieveParams.none()) }
    }
}
