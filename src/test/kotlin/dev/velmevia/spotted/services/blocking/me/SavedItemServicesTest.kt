/*
 * Runs one save, page, remove and check round trip over the blocking saved-item services for
 * albums, tracks, shows, episodes and audiobooks. Each test passes its service's calls into
 * savedFlow as lambdas. Further tests cover the current user's playlists, service errors that
 * surface with their status, and a saved album read with response validation and through the raw
 * view. Each test gets a new stub, which the single-item assertion in the last test relies on.
 */
package dev.velmevia.spotted.services.blocking.me

import dev.velmevia.spotted.core.ClientOptions
import dev.velmevia.spotted.core.RequestOptions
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
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class SavedItemServicesTest {

    private val stub = StubServer(0).start()
    private val options = ClientOptions.builder().baseUrl(stub.baseUrl()).accessToken("token").build()

    @AfterEach fun close() = stub.close()

    /** Saves [ids], reads the list one item a page, removes the first id and checks both. */
    private fun savedFlow(
        ids: List<String>,
        save: (List<String>) -> Unit,
        pages: () -> List<List<String>>,
        check: (List<String>) -> List<Boolean>,
        remove: (List<String>) -> Unit,
    ) {
        // Both ids are saved in one call before the list is read.
        save(ids)
        // Worked example: ids t1 and t2 give [[t2], [t1]], the newest save first with one item on
        // each of exactly two pages.
        assertEquals(ids.reversed().map { listOf(it) }, pages())
        remove(listOf(ids[0]))
        // The check asks in reversed order, so true belongs to the second id, which is still
        // saved, and false to the first, which was removed.
        assertEquals(listOf(true, false), check(ids.reversed()))
    }

    @Test
    fun albumsPageByPageNewestFirst() {
        val albums = AlbumServiceImpl(options)
        savedFlow(
            listOf("al1", "al2"),
            { albums.save(AlbumSaveParams.builder().ids(it).build()) },
            {
                // The sequence follows nextPage until hasNextPage is false, so the number of pages
                // is not fixed. With two albums and a limit of 1, it yields [al2], then [al1],
                // then stops. A third page would join the list and fail the comparison.
                generateSequence(albums.list(AlbumListParams.builder().limit(1).build())) {
                        if (it.hasNextPage()) it.nextPage() else null
                    }
                    .map { page -> page.items().map { it.album().id() } }
                    .toList()
            },
            { albums.check(AlbumCheckParams.builder().ids(it.joinToString(",")).build()) },
            { albums.remove(AlbumRemoveParams.builder().ids(it).build()) },
        )
    }

    @Test
    fun tracks() {
        val tracks = TrackServiceImpl(options)
        savedFlow(
            listOf("t1", "t2"),
            { tracks.save(TrackSaveParams.builder().ids(it).build()) },
            {
                val first = tracks.list(TrackListParams.builder().limit(1).build())
                // The other kinds fetch exactly two pages and do not check hasNextPage.
                listOf(first, first.nextPage()).map { page -> page.items().map { it.track().id() } }
            },
            { tracks.check(TrackCheckParams.builder().ids(it.joinToString(",")).build()) },
            { tracks.remove(TrackRemoveParams.builder().ids(it).build()) },
        )
    }

    @Test
    fun shows() {
        val shows = ShowServiceImpl(options)
        savedFlow(
            listOf("sh1", "sh2"),
            { shows.save(ShowSaveParams.builder().ids(it).build()) },
            {
                val first = shows.list(ShowListParams.builder().limit(1).build())
                listOf(first, first.nextPage()).map { page -> page.items().map { it.show().id() } }
            },
            { shows.check(ShowCheckParams.builder().ids(it.joinToString(",")).build()) },
            { shows.remove(ShowRemoveParams.builder().ids(it).build()) },
        )
    }

    @Test
    fun episodes() {
        val episodes = EpisodeServiceImpl(options)
        savedFlow(
            listOf("ep1", "ep2"),
            { episodes.save(EpisodeSaveParams.builder().ids(it).build()) },
            {
                val first = episodes.list(EpisodeListParams.builder().limit(1).build())
                listOf(first, first.nextPage()).map { page -> page.items().map { it.episode().id() } }
            },
            { episodes.check(EpisodeCheckParams.builder().ids(it.joinToString(",")).build()) },
            { episodes.remove(EpisodeRemoveParams.builder().ids(it).build()) },
        )
    }

    @Test
    fun audiobooksListTheBooksThemselves() {
        val audiobooks = AudiobookServiceImpl(options)
        savedFlow(
            listOf("ab1", "ab2"),
            { audiobooks.save(AudiobookSaveParams.builder().ids(it).build()) },
            {
                val first = audiobooks.list(AudiobookListParams.builder().limit(1).build())
                // Audiobook pages hold the books themselves, so each id is read straight from the
                // item.
                listOf(first, first.nextPage()).map { page -> page.items().map { it.id() } }
            },
            { audiobooks.check(AudiobookCheckParams.builder().ids(it.joinToString(",")).build()) },
            { audiobooks.remove(AudiobookRemoveParams.builder().ids(it).build()) },
        )
    }

    @Test
    fun playlistsOfTheCurrentUser() {
        val page = PlaylistServiceImpl(options).list()
        assertEquals(listOf("pl1", "pl2", "pl3"), page.items().map { it.id() })
        // The first playlist's owner is expected to be the current user, me-user.
        assertEquals("me-user", page.items()[0].owner()!!.id())
    }

    @Test
    fun serviceErrorsSurfaceWithTheirStatus() {
        val albums = AlbumServiceImpl(options)
        val badLimit =
            assertThrows<SpottedServiceException> { albums.list(AlbumListParams.builder().limit(51).build()) }
        assertEquals(400, badLimit.statusCode())
        val unknown =
            assertThrows<SpottedServiceException> { albums.save(AlbumSaveParams.builder().ids(listOf("nope")).build()) }
        assertEquals(404, unknown.statusCode())
    }

    @Test
    fun savedAlbumReadWithValidationAndRawView() {
        // Response validation is on for every call made through this derived service.
        val albums = AlbumServiceImpl(options).withOptions { it.responseValidation(true) }
        // The raw save is expected to return 204, and use closes that response.
        albums.withRawResponse().save(AlbumSaveParams.builder().ids(listOf("al3")).build()).use {
            assertEquals(204, it.statusCode())
        }
        // single() requires exactly one saved album, which holds only because this test's new stub
        // starts with nothing saved.
        val album = albums.list(RequestOptions.builder().responseValidation(true).build()).items().single().album()
        assertEquals("al3", album.id())
        // totalTracks must equal the number of items in the nested tracks page, which holds only
        // if that page carries every track of the album at once.
        assertEquals(album.totalTracks(), album.tracks()!!.items().size.toLong())
    }
}
