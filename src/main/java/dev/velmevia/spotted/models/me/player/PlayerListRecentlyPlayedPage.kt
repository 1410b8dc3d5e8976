package dev.velmevia.spotted.models.me.player

import dev.velmevia.spotted.services.blocking.me.PlayerService

/** A page of recently played tracks; [nextPage] fetches the older one after it. */
class PlayerListRecentlyPlayedPage
private constructor(
    private val service: PlayerService,
    private val params: PlayerListRecentlyPlayedParams,
    private val response: PlayerListRecentlyPlayedPageResponse,
) {

    /** The items on this page. */
    fun items(): List<PlayerListRecentlyPlayedPageResponse.Item> = response.items()

    /** The response this page was read from. */
    fun response(): PlayerListRecentlyPlayedPageResponse = response

    /** Whether a page follows this one. */
    fun hasNextPage(): Boolean = items().isNotEmpty() && response.next() != null

    /** The params that fetch the next page: `before` set to the response's before cursor. */
    fun nextPageParams(): PlayerListRecentlyPlayedParams =
        params.toBuilder().before(response.cursors()?.before()?.toLong()).after(null).build()

    /** Fetches the next page. */
    fun nextPage(): PlayerListRecentlyPlayedPage = service.listRecentlyPlayed(nextPageParams())

    companion object {

        /** Returns a new [Builder]. */
        fun builder(): Builder = Builder()
    }

    /** A builder for [PlayerListRecentlyPlayedPage]; every field is required. */
    class Builder internal constructor() {

        private var service: PlayerService? = null
        private var params: PlayerListRecentlyPlayedParams? = null
        private var response: PlayerListRecentlyPlayedPageResponse? = null

        /** The service that fetches further pages. */
        fun service(service: PlayerService) = apply { this.service = service }

        /** The params this page was fetched with. */
        fun params(params: PlayerListRecentlyPlayedParams) = apply { this.params = params }

        /** The response this page was read from. */
        fun response(response: PlayerListRecentlyPlayedPageResponse) = apply {
            this.response = response
        }

        /** Builds the [PlayerListRecentlyPlayedPage]. */
        fun build(): PlayerListRecentlyPlayedPage =
            PlayerListRecentlyPlayedPage(
                checkNotNull(service) { "`service` is required but was not set" },
                checkNotNull(params) { "`params` is required but was not set" },
                checkNotNull(response) { "`response` is required but was not set" },
            )
    }
}
