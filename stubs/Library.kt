// Stand-in for the Web API: the current user's saved items, follows and playlists, held in memory.
package dev.velmevia.spotted.stubs

import com.fasterxml.jackson.databind.JsonNode

/** The current user's library: saved items of five kinds, followed artists and users, and playlist details. */
internal class Library(private val catalog: Catalog) {
    /** Mutable details of a playlist; [version] grows on each update and makes the snapshot id. */
    private class PlaylistState(
        val def: Catalog.Playlist,
        var name: String = def.name,
        var public: Boolean = def.public,
        var collaborative: Boolean = def.collaborative,
        var description: String = def.description,
        var version: Int = 1,
    )

    /** Per kind, saved id to added_at, in save order (a LinkedHashMap keeps insertion order). */
    private val saved = KINDS.associateWith { LinkedHashMap<String, String>() }

    /** Per follow type (`artist`, `user`), the followed ids in the order they were followed. */
    private val follows = mapOf("artist" to LinkedHashSet<String>(), "user" to LinkedHashSet<String>())
    private val playlists = catalog.playlists.mapValues { PlaylistState(it.value) }

    /** `GET /me/{kind}`: the saved items, newest first. */
    fun listSaved(r: Request, kind: String): Json {
        val items = saved.getValue(kind).entries.reversed().map { (id, addedAt) ->
            when (kind) {
                "albums" -> mapOf("added_at" to addedAt, "album" to catalog.album(id))
                "tracks" -> mapOf("added_at" to addedAt, "track" to catalog.track(id))
                "shows" -> mapOf("added_at" to addedAt, "show" to catalog.show(id))
                "episodes" -> mapOf("added_at" to addedAt, "episode" to catalog.episode(id))
                else -> catalog.audiobook(id)
            }
        }
        return page(r, items)
    }

    /** `GET /me/{kind}/contains`: whether each id is saved. */
    fun containsSaved(r: Request, kind: String): List<Boolean> =
        known(kind, r.queryIds()).map { it in saved.getValue(kind) }

    /** `PUT` / `DELETE /me/{kind}`: saves (keeping an already saved id where it is) or removes the body's ids. */
    fun changeSaved(r: Request, kind: String, save: Boolean): Nothing? {
        val items = saved.getValue(kind)
        for (id in known(kind, r.bodyIds())) {
            if (save) items.putIfAbsent(id, isoTime(System.currentTimeMillis())) else items.remove(id)
        }
        return null
    }

    /** `GET /me/following?type=artist`: followed artists in follow order, paged by the `after` cursor. */
    fun followedArtists(r: Request): Json {
        if (r.param("type") != "artist") throw ApiError(400, "type must be artist")
        val limit = r.limit()
        val all = follows.getValue("artist").toList()
        val after = r.param("after")
        val start = if (after == null) 0 else all.indexOf(after).also {
            if (it < 0) throw ApiError(400, "Invalid after cursor: $after")
        } + 1
        val ids = all.drop(start).take(limit)
        val last = if (start + ids.size < all.size) ids.last() else null
        val next = last?.let { r.url(mapOf("after" to it, "limit" to limit)) }
        val artists = mapOf(
            "items" to ids.map(catalog::artist), "next" to next, "cursors" to mapOf("after" to last),
            "limit" to limit, "total" to all.size,
        )
        return mapOf("artists" to artists)
    }

    /** `GET /me/following/contains`: whether each artist or user is followed. */
    fun containsFollows(r: Request): List<Boolean> {
        val type = followType(r)
        return known(type, r.queryIds()).map { it in follows.getValue(type) }
    }

    /** `PUT` / `DELETE /me/following`: follows or unfollows the body's artists or users. */
    fun changeFollows(r: Request, follow: Boolean): Nothing? {
        val type = followType(r)
        val set = follows.getValue(type)
        for (id in known(type, r.bodyIds())) if (follow) set.add(id) else set.remove(id)
        return null
    }

    /** `GET /me/playlists`: a page of the playlists the current user owns. */
    fun myPlaylists(r: Request): Json =
        page(r, playlists.values.filter { it.def.owner == catalog.me }.map(::simplePlaylist))

    /** `GET /playlists/{id}`: the full playlist with its tracks. */
    fun playlist(id: String): Json {
        val p = state(id)
        val items = p.def.tracks.map {
            mapOf("added_at" to p.def.addedAt, "added_by" to catalog.user(p.def.owner), "track" to catalog.track(it))
        }
        val tracks = mapOf("items" to items, "limit" to 100, "next" to null, "offset" to 0, "total" to items.size)
        return mapOf(
            "id" to id, "name" to p.name, "uri" to uri("playlist", id), "description" to p.description,
            "public" to p.public, "collaborative" to p.collaborative, "snapshot_id" to snapshot(p),
            "owner" to catalog.user(p.def.owner, full = true), "followers" to mapOf("total" to p.def.followers),
            "images" to playlistImages(id), "external_urls" to catalog.web("playlist", id), "tracks" to tracks,
        )
    }

    /** `PUT /playlists/{id}`: sets the given name, public, collaborative and description. */
    fun updatePlaylist(r: Request, id: String): Nothing? {
        val p = state(id)
        val b = r.body
        fun field(name: String, ok: (JsonNode) -> Boolean): JsonNode? =
            b.field(name)?.also { if (!ok(it)) throw ApiError(400, "Invalid value for $name") }
        val name = field("name") { it.isTextual && it.asText().isNotBlank() }
        val public = field("public") { it.isBoolean }
        val collaborative = field("collaborative") { it.isBoolean }
        val description = field("description") { it.isTextual }
        name?.let { p.name = it.asText() }
        public?.let { p.public = it.asBoolean() }
        collaborative?.let { p.collaborative = it.asBoolean() }
        description?.let { p.description = it.asText() }
        p.version++
        return null
    }

    private fun simplePlaylist(p: PlaylistState): Json = mapOf(
        "id" to p.def.id, "name" to p.name, "uri" to uri("playlist", p.def.id), "owner" to catalog.user(p.def.owner),
        "public" to p.public, "collaborative" to p.collaborative, "description" to p.description,
        "images" to playlistImages(p.def.id),
    )

    private fun playlistImages(id: String): List<Json> =
        listOf(mapOf("url" to "https://images.example/playlist/$id.jpg", "height" to 300, "width" to 300))

    private fun snapshot(p: PlaylistState): String = "${p.def.id}-snapshot-${p.version}"

    private fun state(id: String): PlaylistState = playlists[id] ?: throw ApiError(404, "Playlist not found: $id")

    private fun followType(r: Request): String =
        r.param("type")?.takeIf { it in follows } ?: throw ApiError(400, "type must be artist or user")

    /** Returns [ids] when the catalog has every one of them; 404 otherwise. */
    private fun known(kind: String, ids: List<String>): List<String> = ids.onEach {
        if (!catalog.has(kind, it)) throw ApiError(404, "Not found in $kind: $it")
    }

    companion object {
        /** The kinds of saved items, as named in `/me/{kind}`. */
        val KINDS = listOf("albums", "tracks", "shows", "episodes", "audiobooks")
    }
}
