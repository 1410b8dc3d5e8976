/*
 * Runs one save, page, remove and check round trip over the async saved-item services for albums,
 * tracks, shows, episodes and audiobooks. Each test passes its service's calls into savedFlow as
 * lambdas, so the sequence and its expectations are written only once. savedFlow waits on every
 * returned future before taking the next step, so steps never overlap. Two further tests cover the
 * current user's playlists through the raw-response view and a service error arriving as a failed
 * future.
 */
package dev.velmevia.spotted.services.async.me

import dev.velmevia.spotted.core.ClientOptions
import dev.velmevia.spotted.errors.SpottedServiceException
import dev.velmevia.spotted.models.me.albums.AlbumCheckParams
import dev.velmevia.spotted.models.me.albums.AlbumListParams
import dev.velmevia.spotted.models.me.albums.AlbumRemoveParams
import dev.velmevia.spotted.models.me.albums.AlbumSaveParams
import dev.velmevia.spotted.models.me.audiobooks.AudiobookCheckParams
import dev.velmevia.spotted.models.me.audiobooks.AudiobookListParams
import dev.velmevia.spotted.models.me.audiobooks.AudiobookRemoveParams
import dev.velmevia.spotted.models.me.audiobooks.AudiobookSaveParams
import dev.velmevia.spotted.models.me.episodes.EpisodeCheckParams
import dev.velmevia.spotted.models.me.episodes.EpisodeListParams
import dev.velmevia.spotted.models.me.episodes.EpisodeRemoveParams
import dev.velmevia.spotted.models.me.episodes.EpisodeSaveParams
import dev.velmevia.spotted.models.me.shows.ShowCheckParams
import dev.velmevia.spotted.models.me.shows.ShowListParams
import dev.velmevia.spotted.models.me.shows.ShowRemoveParams
import dev.velmevia.spotted.models.me.shows.ShowSaveParams
import dev.velmevia.spotted.models.me.tracks.TrackCheckParams
import dev.velmevia.spotted.models.me.tracks.TrackListParams
import dev.velmevia.spotted.models.me.tracks.TrackRemoveParams
import dev.velmevia.spotted.models.me.tracks.TrackSaveParams
import dev.velmevia.spotted.stubs.StubServer
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ExecutionException
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class SavedItemServicesAsyncTest {

    private val stub = StubServer(0).start()
    private val options = ClientOptions.builder().baseUrl(stub.baseUrl()).accessToken("token").build()

    @AfterEach fun close() = stub.close()

    /** Saves [ids], reads two pages of one item, removes the first id and checks both. */
    private fun savedFlow(
        ids: List<String>,
        save: (List<String>) -> CompletableFuture<Void?>,
        pages: () -> List<List<String>>,
        check: (List<String>) -> CompletableFuture<List<Boolean>>,
        remove: (List<String>) -> CompletableFuture<Void?>,
    ) {
        // Both ids are saved in a single call, and get() waits for the save to finish before the
        // list is read.
        save(ids).get()
        // Worked example: ids al1 and al2, reversed and each wrapped, give [[al2], [al1]]. The
        // newest save comes first, with one item on each of exactly two pages.
        assertEquals(ids.reversed().map { listOf(it) }, pages())
        // Removes ids[0], the older of the two saves.
        remove(listOf(ids[0])).get()
        // The check asks in reversed order, al2 then al1, so true means al2 is still saved and
        // false means al1 was removed. The fixed expected lists mean ids must hold exactly two
        // distinct entries.
        assertEquals(listOf(true, false), check(ids.reversed()).get())
    }

    @Test
    fun albums() {
        val albums = AlbumServiceAsyncImpl(options)
        savedFlow(
            listOf("al1", "al2"),
            { albums.save(AlbumSaveParams.builder().ids(it).build()) },
            {
                // A limit of 1 puts a single item on each page, which is what makes the two-page
                // expectation in savedFlow hold.
                val first = albums.list(AlbumListParams.builder().limit(1).build()).get()
                val second = first.nextPage().get()
                // Only the albums test checks that the second page is the last one. The other
                // kinds take exactly two pages and do not check hasNextPage.
                assertFalse(second.hasNextPage())
                // Saved albums come back wrapped, so the id is read from album() inside each item.
                listOf(first, second).map { page -> page.items().map { it.album().id() } }
            },
            { albums.check(AlbumCheckParams.builder().ids(it.joinToString(",")).build()) },
            { albums.remove(AlbumRemoveParams.builder().ids(it).build()) },
        )
    }

    @Test
    fun tracks() {
        val tracks = TrackServiceAsyncImpl(options)
        savedFlow(
            listOf("t1", "t2"),
            { tracks.save(TrackSaveParams.builder().ids(it).build()) },
            {
                val first = tracks.list(TrackListParams.builder().limit(1).build()).get()
                // The track, show and episode lists wrap each item the same way as albums, so the
                // id is read through the inner object.
                listOf(first, first.nextPage().get()).map { page -> page.items().map { it.track().id() } }
            },
            { tracks.check(TrackCheckParams.builder().ids(it.joinToString(",")).build()) },
            { tracks.remove(TrackRemoveParams.builder().ids(it).build()) },
        )
    }

    @Test
    fun shows() {
        val shows = ShowServiceAsyncImpl(options)
        savedFlow(
            listOf("sh1", "sh2"),
            { shows.save(ShowSaveParams.builder().ids(it).build()) },
            {
                val first = shows.list(ShowListParams.builder().limit(1).build()).get()
                listOf(first, first.nextPage().get()).map { page -> page.items().map { it.show().id() } }
            },
            { shows.check(ShowCheckParams.builder().ids(it.joinToString(",")).build()) },
            { shows.remove(ShowRemoveParams.builder().ids(it).build()) },
        )
    }

    @Test
    fun episodes() {
        val episodes = EpisodeServiceAsyncImpl(options)
        savedFlow(
            listOf("ep1", "ep2"),
            { episodes.save(EpisodeSaveParams.builder().ids(it).build()) },
            {
                val first = episodes.list(EpisodeListParams.builder().limit(1).build()).get()
                listOf(first, first.nextPage().get()).map { page -> page.items().map { it.episode().id() } }
            },
            { episodes.check(EpisodeCheckParams.builder().ids(it.joinToString(",")).build()) },
            { episodes.remove(EpisodeRemoveParams.builder().ids(it).build()) },
        )
    }

    @Test
    fun audiobooks() {
        val audiobooks = AudiobookServiceAsyncImpl(options)
        savedFlow(
            listOf("ab1", "ab2"),
            { audiobooks.save(AudiobookSaveParams.builder().ids(it).build()) },
            {
                val first = audiobooks.list(AudiobookListParams.builder().limit(1).build()).get()
                // Audiobook pages hold the books themselves, so the id is read straight from each
                // item.
                listOf(first, first.nextPage().get()).map { page -> page.items().map { it.id() } }
            },
            { audiobooks.check(AudiobookCheckParams.builder().ids(it.joinToString(",")).build()) },
            { audiobooks.remove(AudiobookRemoveParams.builder().ids(it).build()) },
        )
    }

    @Test
    fun playlistsOfTheCurrentUserThroughRawView() {
        // The raw view exposes the status before parsing, and use closes the response once the
        // assertions inside have run.
        PlaylistServiceAsyncImpl(options).withRawResponse().list().get().use {
            assertEquals(200, it.statusCode())
            // The three playlists are expected in exactly this order.
            assertEquals(listOf("pl1", "pl2", "pl3"), it.parse().items().map { playlist -> playlist.id() })
        }
    }

    @Test
    fun serviceErrorFailsTheFuture() {
        // Validation is turned on, but this failure comes from the stub, which answers 404 for the
        // unknown id zz. The future fails with that status.
        val albums = AlbumServiceAsyncImpl(options).withOptions { it.responseValidation(true) }
        val e = assertThrows<ExecutionException> { albums.check(AlbumCheckParams.builder().ids("zz").build()).get() }
        assertEquals(404, (e.cause as SpottedServiceException).statusCode())
    }
}
