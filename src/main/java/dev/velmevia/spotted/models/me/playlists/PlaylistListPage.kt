package dev.velmevia.spotted.models.me.playlists

import dev.velmevia.spotted.models.PagingPlaylistObject
import dev.velmevia.spotted.models.SimplifiedPlaylistObject
import dev.velmevia.spotted.services.blocking.me.PlaylistService

/** A page of the current user's playlists; [nextPage] fetches the one after it. */
class PlaylistListPage
private constructor(
    private val service: PlaylistService,
    private val params: PlaylistListParams,
    private val response: PagingPlaylistObject,
) {

    /** The items on this page. */
    fun items(): List<SimplifiedPlaylistObject> = response.items()

    /** The response this page was read from. */
    fun response(): PagingPlaylistObject = response

    /** Whether a page follows this one. */
    fun hasNextPage(): Boolean = items().isNotEmpty() && response.next() != null

    /** The params that fetch the next page: the offset moved on by the items read. */
    fun nextPageParams(): PlaylistListParams =
        params.toBuilder().offset((params.offset() ?: 0) + items().size).build()

    /** Fetches the next page. */
    fun nextPage(): PlaylistListPage = service.list(nextPageParams())

    companion object {

        /** Returns a new [Builder]. */
        fun builder(): Builder = Builder()
    }

    /** A builder for [PlaylistListPage]; every field is required. */
    class Builder internal constructor() {

        private var service: PlaylistService? = null
        private var params: PlaylistListParams? = null
        private var response: PagingPlaylistObject? = null

        /** The service that fetches further pages. */
        fun service(service: PlaylistService) = apply { this.service = service }

        /** The params this page was fetched with. */
        fun params(params: PlaylistListParams) = apply { this.params = params }

        /** The response this page was read from. */
        fun response(response: PagingPlaylistObject) = apply { this.response = response }

        /** Builds the [PlaylistListPage]. */
        fun build(): PlaylistListPage =
            PlaylistListPage(
                checkNotNull(service) { "`service` is required but was not set" },
                checkNotNull(params) { "`params` is required but was not set" },
                checkNotNull(response) { "`response` is required but was not set" },
            )
    }
}
