// Stand-in for the Web API: one in-memory player with devices, a context, a queue and a play history.
package dev.velmevia.spotted.stubs

import com.fasterxml.jackson.databind.JsonNode

/** The player of the current user; progress does not advance by itself, only commands change it. */
internal class Player(private val catalog: Catalog) {
    private class Device(val id: String, val name: String, val type: String, var volume: Int)

    /** A history entry: the track, when it was left (epoch ms) and its context (`{uri, type}` or null). */
    private class Played(val trackId: String, val at: Long, val context: Json?)

    private val devices = catalog.devices.map { Device(it.id, it.name, it.type, it.volume) }
    private var activeId = (catalog.devices.firstOrNull { it.active } ?: catalog.devices.first()).id

    /** `{uri, type}` of the album or playlist being played, or null for an ad-hoc list of tracks. */
    private var context: Json? = null
    private var tracks: List<String> = emptyList()
    private var index = 0
    private var current: String? = null
    private var playing = false
    private var progressMs = 0L
    private var repeat = "off"
    private var shuffle = false
    private val queue = ArrayDeque<String>()
    private val history = mutableListOf<Played>()
    private var lastPlayedAt = 0L

    /** Serves `/me/player/{action}` (an empty [action] is `/me/player` itself). */
    fun route(r: Request, action: String): Any? {
        r.param("device_id")?.let(::device)
        return when (action) {
            "" -> r.on("GET" to ::state, "PUT" to { transfer(r.body) })
            "currently-playing" -> r.on("GET" to ::currentlyPlaying)
            "devices" -> r.on("GET" to { mapOf("devices" to devices.map(::deviceJson)) })
            "recently-played" -> r.on("GET" to { recentlyPlayed(r) })
            "queue" -> r.on("GET" to ::queueJson, "POST" to { enqueue(r) })
            "play" -> r.on("PUT" to { play(r.body) })
            "pause" -> r.on("PUT" to { playing = false; null })
            "seek" -> r.on("PUT" to { seek(r) })
            "repeat" -> r.on("PUT" to { setRepeat(r) })
            "volume" -> r.on("PUT" to { setVolume(r) })
            "shuffle" -> r.on("PUT" to { setShuffle(r) })
            "next" -> r.on("POST" to ::next)
            "previous" -> r.on("POST" to ::previous)
            else -> throw ApiError(404, "Service not found: ${r.path}")
        }
    }

    private fun device(id: String): Device =
        devices.firstOrNull { it.id == id } ?: throw ApiError(404, "Device not found: $id")

    private fun deviceJson(d: Device): Json = mapOf(
        "id" to d.id, "name" to d.name, "type" to d.type, "is_active" to (d.id == activeId),
        "volume_percent" to d.volume,
    )

    private fun state(): Json = mapOf(
        "device" to deviceJson(device(activeId)), "repeat_state" to repeat, "shuffle_state" to shuffle,
        "context" to context, "timestamp" to System.currentTimeMillis(), "progress_ms" to progressMs,
        "is_playing" to playing, "item" to current?.let(catalog::track), "currently_playing_type" to "track",
    )

    /**
     * This always answers with a body, with a null item when nothing is loaded; the real endpoint
     * answers 204 with no body when playback is not active.
     */
    private fun currentlyPlaying(): Json = mapOf(
        "is_playing" to playing, "progress_ms" to progressMs, "timestamp" to System.currentTimeMillis(),
        "currently_playing_type" to "track", "item" to current?.let(catalog::track), "context" to context,
    )

    private fun queueJson(): Json =
        mapOf("currently_playing" to current?.let(catalog::track), "queue" to queue.map(catalog::track))

    /**
     * Only track uris are accepted here; the real endpoint also queues episode uris.
     */
    private fun enqueue(r: Request): Nothing? {
        val uri = r.required("uri")
        queue.addLast(catalog.trackIdOf(uri) ?: throw ApiError(400, "Not a known track uri: $uri"))
        return null
    }

    /** `PUT /me/player/play`: starts a context or a list of tracks, or resumes when the body names neither. */
    private fun play(body: JsonNode): Nothing? {
        val positionMs = body.field("position_ms")?.let {
            if (!it.canConvertToLong() || it.asLong() < 0) throw ApiError(400, "Invalid position_ms")
            it.asLong()
        }
        // Only offset.position is read here; the real endpoint also takes offset.uri to pick the
        // starting item.
        val offset = body.field("offset")?.field("position")?.let {
            if (!it.canConvertToInt() || it.asInt() < 0) throw ApiError(400, "Invalid offset.position")
            it.asInt()
        } ?: 0
        val contextUri = body.field("context_uri")?.asText()
        val uris = body.field("uris")
        when {
            contextUri != null -> {
                val (type, list) = catalog.contextOf(contextUri)
                    ?: throw ApiError(404, "Context not found: $contextUri")
                start(list, offset, mapOf("uri" to contextUri, "type" to type))
            }
            uris != null -> {
                if (!uris.isArray || uris.isEmpty) throw ApiError(400, "uris must be a non-empty array")
                val ids = uris.map {
                    catalog.trackIdOf(it.asText()) ?: throw ApiError(400, "Unknown track uri: ${it.asText()}")
                }
                start(ids, offset, null)
            }
            else -> playing = current != null
        }
        positionMs?.let { progressMs = it }
        return null
    }

    private fun start(list: List<String>, offset: Int, newContext: Json?) {
        if (offset >= list.size) throw ApiError(400, "offset.position $offset is past the end (${list.size} tracks)")
        tracks = list
        index = offset
        current = list[offset]
        context = newContext
        playing = true
        progressMs = 0
    }

    /** `PUT /me/player`: makes the first of `device_ids` the active device. */
    private fun transfer(body: JsonNode): Nothing? {
        val ids = body.field("device_ids")
        if (ids == null || !ids.isArray || ids.isEmpty) throw ApiError(400, "device_ids must be a non-empty array")
        // Any ids after the first are ignored here; the real endpoint accepts a single device id
        // and answers 400 when more are given.
        activeId = device(ids[0].asText()).id
        if (body.field("play")?.asBoolean() == true) playing = current != null
        return null
    }

    private fun seek(r: Request): Nothing? {
        val position = r.long("position_ms") ?: throw ApiError(400, "Missing required parameter: position_ms")
        if (position < 0) throw ApiError(400, "position_ms must not be negative")
        progressMs = position
        return null
    }

    private fun setRepeat(r: Request): Nothing? {
        repeat = r.required("state").takeIf { it in setOf("track", "context", "off") }
            ?: throw ApiError(400, "state must be track, context or off")
        return null
    }

    /**
     * The flag is only stored and reported by state; next and previous keep the list order, unlike
     * the real player, which shuffles what it plays.
     */
    private fun setShuffle(r: Request): Nothing? {
        shuffle = r.required("state").toBooleanStrictOrNull() ?: throw ApiError(400, "state must be true or false")
        return null
    }

    private fun setVolume(r: Request): Nothing? {
        val volume = r.long("volume_percent") ?: throw ApiError(400, "Missing required parameter: volume_percent")
        if (volume !in 0..100) throw ApiError(400, "volume_percent must be 0..100")
        device(r.param("device_id") ?: activeId).volume = volume.toInt()
        return null
    }

    /** `POST /me/player/next`: records the track left, then plays the queue's head or the context's next track. */
    private fun next(): Nothing? {
        current?.let {
            lastPlayedAt = maxOf(System.currentTimeMillis(), lastPlayedAt + 1)
            history += Played(it, lastPlayedAt, context)
        }
        val following = queue.removeFirstOrNull() ?: when {
            index + 1 < tracks.size -> tracks[++index]
            repeat == "context" && tracks.isNotEmpty() -> tracks[0].also { index = 0 }
            else -> null
        }
        current = following // null: the context ran out and playback stops
        playing = following != null
        progressMs = 0
        return null
    }

    /** `POST /me/player/previous`: steps back one track in the context. */
    private fun previous(): Nothing? {
        if (tracks.isNotEmpty()) {
            index = maxOf(index - 1, 0)
            current = tracks[index]
        }
        progressMs = 0
        return null
    }

    /** `GET /me/player/recently-played`: the history newest first, with `before`/`after` cursors. */
    private fun recentlyPlayed(r: Request): Json {
        val limit = r.limit()
        val before = r.long("before")
        val after = r.long("after")
        if (before != null && after != null) throw ApiError(400, "Give before or after, not both")
        val page = history.asReversed()
            .filter { (before == null || it.at < before) && (after == null || it.at > after) }
            .take(limit)
        val oldest = page.lastOrNull()?.at
        val cursors = oldest?.let { mapOf("after" to page.first().at.toString(), "before" to it.toString()) }
        val next = oldest?.takeIf { o -> history.any { it.at < o } }
            ?.let { r.url(mapOf("before" to it, "after" to null, "limit" to limit)) }
        val items = page.map {
            mapOf("track" to catalog.track(it.trackId), "played_at" to isoTime(it.at), "context" to it.context)
        }
        return mapOf("items" to items, "next" to next, "cursors" to cursors, "limit" to limit)
    }
}
