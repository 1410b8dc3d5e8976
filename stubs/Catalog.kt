// Stand-in for the Web API: the read-only catalog the stub server builds its JSON answers from.
package dev.velmevia.spotted.stubs

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

/** A JSON object under construction; plain maps keep the key order they were built in. */
internal typealias Json = Map<String, Any?>

/** Builds the URI `spotted:<kind>:<id>`. */
internal fun uri(kind: String, id: String): String = "spotted:$kind:$id"

/** Splits `spotted:<kind>:<id>` into kind and id, or null when [uri] has another form. */
internal fun parseUri(uri: String): Pair<String, String>? {
    val parts = uri.split(':')
    return if (parts.size == 3 && parts[0] == "spotted" && parts[2].isNotEmpty()) parts[1] to parts[2] else null
}

private val ISO_MILLIS = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSX").withZone(ZoneOffset.UTC)

/** Formats epoch milliseconds as an ISO-8601 UTC timestamp such as `2026-12-17T09:30:00.123Z`. */
internal fun isoTime(epochMs: Long): String = ISO_MILLIS.format(Instant.ofEpochMilli(epochMs))

private fun JsonNode.text(name: String): String = get(name)?.asText() ?: error("catalog: '$name' missing in $this")
private fun JsonNode.int(name: String): Int = get(name)?.asInt() ?: error("catalog: '$name' missing in $this")
private fun JsonNode.texts(name: String): List<String> = get(name)?.map { it.asText() } ?: emptyList()
private fun JsonNode.list(name: String): List<JsonNode> = get(name)?.toList() ?: emptyList()

/**
 * The catalog read from the classpath resource `catalog.json`, with builders for the JSON objects
 * that the client reads (tracks, albums, artists, shows, episodes, audiobooks, users).
 */
internal class Catalog(root: JsonNode) {
    class Artist(val id: String, val name: String, val genres: List<String>, val followers: Int, val popularity: Int)
    class Album(
        val id: String, val name: String, val type: String, val artists: List<String>, val releaseDate: String,
        val label: String, val genres: List<String>, val copyright: String, val tracks: List<String>,
    )
    class Track(val id: String, val name: String, val durationMs: Int, val isrc: String, val artists: List<String>?)
    class Show(val id: String, val name: String, val publisher: String, val episodes: List<String>)
    class Episode(val id: String, val name: String, val durationMs: Int, val releaseDate: String, val resumeMs: Int)
    class Audiobook(
        val id: String, val name: String, val authors: List<String>, val narrators: List<String>,
        val publisher: String, val totalChapters: Int,
    )
    class User(val id: String, val displayName: String)
    class Playlist(
        val id: String, val name: String, val owner: String, val description: String, val public: Boolean,
        val collaborative: Boolean, val followers: Int, val addedAt: String, val tracks: List<String>,
    )
    class Device(val id: String, val name: String, val type: String, val active: Boolean, val volume: Int)

    /** Id of the current user. */
    val me: String = root.text("me")
    private val markets = root.texts("markets")
    val artists = root.list("artists").associateBy({ it.text("id") }) {
        Artist(it.text("id"), it.text("name"), it.texts("genres"), it.int("followers"), it.int("popularity"))
    }
    val albums = root.list("albums").associateBy({ it.text("id") }) {
        Album(
            it.text("id"), it.text("name"), it.text("album_type"), it.texts("artists"), it.text("release_date"),
            it.text("label"), it.texts("genres"), it.text("copyright"), it.texts("tracks"),
        )
    }
    val tracks = root.list("tracks").associateBy({ it.text("id") }) {
        val artists = it.get("artists")?.map { a -> a.asText() }
        Track(it.text("id"), it.text("name"), it.int("duration_ms"), it.text("isrc"), artists)
    }
    val shows = root.list("shows").associateBy({ it.text("id") }) {
        Show(it.text("id"), it.text("name"), it.text("publisher"), it.texts("episodes"))
    }
    val episodes = root.list("episodes").associateBy({ it.text("id") }) {
        Episode(
            it.text("id"), it.text("name"), it.int("duration_ms"), it.text("release_date"),
            it.int("resume_position_ms"),
        )
    }
    val audiobooks = root.list("audiobooks").associateBy({ it.text("id") }) {
        Audiobook(
            it.text("id"), it.text("name"), it.texts("authors"), it.texts("narrators"),
            it.text("publisher"), it.int("total_chapters"),
        )
    }
    val users = root.list("users").associateBy({ it.text("id") }) { User(it.text("id"), it.text("display_name")) }
    val playlists = root.list("playlists").associateBy({ it.text("id") }) {
        Playlist(
            it.text("id"), it.text("name"), it.text("owner"), it.text("description"), it["public"].asBoolean(),
            it["collaborative"].asBoolean(), it.int("followers"), it.text("added_at"), it.texts("tracks"),
        )
    }
    val devices = root.list("devices").map {
        Device(it.text("id"), it.text("name"), it.text("type"), it["is_active"].asBoolean(), it.int("volume_percent"))
    }

    /** Album of each track. */
    private val albumOf = albums.values.flatMap { al -> al.tracks.map { it to al } }.toMap()

    /** Whether the catalog has an item of a saved-items [kind] (`albums`, `tracks`, ...) with this [id]. */
    fun has(kind: String, id: String): Boolean = when (kind) {
        "albums" -> id in albums
        "tracks" -> id in tracks
        "shows" -> id in shows
        "episodes" -> id in episodes
        "audiobooks" -> id in audiobooks
        "artist" -> id in artists
        "user" -> id in users
        else -> false
    }

    /** Track id named by a `spotted:track:` [uri], or null when it names no catalog track. */
    fun trackIdOf(uri: String): String? = parseUri(uri)?.takeIf { it.first == "track" && it.second in tracks }?.second

    /** Kind (`album` or `playlist`) and track ids of the context named by [uri], or null when unknown. */
    fun contextOf(uri: String): Pair<String, List<String>>? {
        val (kind, id) = parseUri(uri) ?: return null
        return when (kind) {
            "album" -> albums[id]?.let { kind to it.tracks }
            "playlist" -> playlists[id]?.let { kind to it.tracks }
            else -> null
        }
    }

    private fun images(kind: String, id: String): List<Json> =
        listOf(640, 300).map {
            mapOf("url" to "https://images.example/$kind/$id-$it.jpg", "height" to it, "width" to it)
        }

    /** External URLs of an item. */
    fun web(kind: String, id: String): Json = mapOf("web" to "https://music.example/$kind/$id")

    /** SimplifiedArtist. */
    fun simpleArtist(id: String): Json {
        val a = artists.getValue(id)
        return mapOf("id" to id, "name" to a.name, "uri" to uri("artist", id), "external_urls" to web("artist", id))
    }

    /** Full Artist. */
    fun artist(id: String): Json {
        val a = artists.getValue(id)
        return mapOf(
            "id" to id, "name" to a.name, "uri" to uri("artist", id), "genres" to a.genres,
            "images" to images("artist", id), "followers" to mapOf("total" to a.followers),
            "popularity" to a.popularity, "external_urls" to web("artist", id),
        )
    }

    private fun trackArtists(t: Track): List<Json> = (t.artists ?: albumOf.getValue(t.id).artists).map(::simpleArtist)

    /** Full Track, with its album. */
    fun track(id: String): Json {
        val t = tracks.getValue(id)
        val al = albumOf.getValue(id)
        val album = mapOf(
            "id" to al.id, "name" to al.name, "uri" to uri("album", al.id), "album_type" to al.type,
            "artists" to al.artists.map(::simpleArtist), "available_markets" to markets,
            "images" to images("album", al.id), "release_date" to al.releaseDate,
        )
        return mapOf(
            "id" to id, "name" to t.name, "uri" to uri("track", id), "duration_ms" to t.durationMs, "type" to "track",
            "track_number" to al.tracks.indexOf(id) + 1, "album" to album, "artists" to trackArtists(t),
            "available_markets" to markets, "external_ids" to mapOf("isrc" to t.isrc),
            "external_urls" to web("track", id),
        )
    }

    /** SimplifiedTrack, as listed inside an album. */
    fun simpleTrack(id: String): Json {
        val t = tracks.getValue(id)
        return mapOf(
            "id" to id, "name" to t.name, "uri" to uri("track", id), "duration_ms" to t.durationMs,
            "track_number" to albumOf.getValue(id).tracks.indexOf(id) + 1, "artists" to trackArtists(t),
        )
    }

    /** Full Album with all its tracks in one page. */
    fun album(id: String): Json {
        val al = albums.getValue(id)
        // This stub puts all of an album's tracks into one page, with `next` always null and
        // `limit` fixed at 50 whatever the track count, unlike the Web API, which pages an album's
        // tracks and gives a `next` link while more remain.
        val page = mapOf(
            "items" to al.tracks.map(::simpleTrack), "limit" to 50, "next" to null, "offset" to 0,
            "total" to al.tracks.size,
        )
        return mapOf(
            "id" to id, "name" to al.name, "uri" to uri("album", id), "album_type" to al.type,
            "artists" to al.artists.map(::simpleArtist), "available_markets" to markets,
            "copyrights" to listOf(mapOf("text" to al.copyright, "type" to "C")), "genres" to al.genres,
            "images" to images("album", id), "label" to al.label, "release_date" to al.releaseDate,
            "total_tracks" to al.tracks.size, "tracks" to page, "external_urls" to web("album", id),
        )
    }

    /** ShowBase. */
    fun show(id: String): Json {
        val s = shows.getValue(id)
        return mapOf(
            "id" to id, "name" to s.name, "uri" to uri("show", id), "publisher" to s.publisher,
            "total_episodes" to s.episodes.size, "images" to images("show", id),
        )
    }

    /** SimplifiedEpisode. */
    fun episode(id: String): Json {
        val e = episodes.getValue(id)
        val resume = mapOf("fully_played" to (e.resumeMs >= e.durationMs), "resume_position_ms" to e.resumeMs)
        return mapOf(
            "id" to id, "name" to e.name, "uri" to uri("episode", id), "duration_ms" to e.durationMs,
            "release_date" to e.releaseDate, "resume_point" to resume,
        )
    }

    /** AudiobookBase. */
    fun audiobook(id: String): Json {
        val b = audiobooks.getValue(id)
        return mapOf(
            "id" to id, "name" to b.name, "uri" to uri("audiobook", id),
            "authors" to b.authors.map { mapOf("name" to it) }, "narrators" to b.narrators.map { mapOf("name" to it) },
            "publisher" to b.publisher, "total_chapters" to b.totalChapters, "images" to images("audiobook", id),
        )
    }

    /** PlaylistUser; [full] adds the user's external URLs. */
    fun user(id: String, full: Boolean = false): Json {
        val u = users.getValue(id)
        val base = mapOf("id" to id, "display_name" to u.displayName, "uri" to uri("user", id), "type" to "user")
        return if (full) base + ("external_urls" to web("user", id)) else base
    }

    companion object {
        /** Reads `catalog.json` from the classpath root. */
        fun load(mapper: ObjectMapper): Catalog {
            val stream = Catalog::class.java.classLoader.getResourceAsStream("catalog.json")
                ?: error("catalog.json not found on the classpath")
            return Catalog(stream.use { mapper.readTree(it) })
        }
    }
}
