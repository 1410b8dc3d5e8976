package dev.velmevia.spotted.models.me.player

import dev.velmevia.spotted.services.async.me.PlayerServiceAsync
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executor

/** A page of recently played tracks; [nextPage] fetches the older one after it. */
class PlayerListRecentlyPlayedPageAsync
private constructor(
    private val service: PlayerServiceAsync,
    private val streamHandlerExecutor: Executor,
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

    /** Fetches the next page; the future completes on the stream handler executor. */
    fun nextPage(): CompletableFuture<PlayerListRecentlyPlayedPageAsync> =
        service.listRecentlyPlayed(nextPageParams()).thenApplyAsync({ it }, streamHandlerExecutor)

    companion object {

        /** Returns a new [Builder]. */
        fun builder(): Builder = Builder()
    }

    /** A builder for [PlayerListRecentlyPlayedPageAsync]; every field is required. */
    class Builder internal constructor() {

        private var service: PlayerServiceAsync? = null
        private var streamHandlerExecutor: Executor? = null
        private var params: PlayerListRecentlyPlayedParams? = null
        private var response: PlayerListRecentlyPlayedPageResponse? = null

        /** The service that fetches further pages. */
        fun service(service: PlayerServiceAsync) = apply { this.service = service }

        /** The executor that completes the futures of further pages. */
        fun streamHandlerExecutor(streamHandlerExecutor: Executor) = apply {
            this.streamHandlerExecutor = streamHandlerExecutor
        }

        /** The params this page was fetched with. */
        fun params(params: PlayerListRecentlyPlayedParams) = apply { this.params = params }

        /** The response this page was read from. */
        fun response(response: PlayerListRecentlyPlayedPageResponse) = apply {
            this.response = response
        }

        /** Builds the [PlayerListRecentlyPlayedPageAsync]. */
        fun build(): PlayerListRecentlyPlayedPageAsync =
            PlayerListRecentlyPlayedPageAsync(
                checkNotNull(service) { "`service` is required but was not set" },
                checkNotNull(streamHandlerExecutor) {
                    "`streamHandlerExecutor` is required but was not set"
                },
                checkNotNull(params) { "`params` is required but was not set" },
                checkNotNull(response) { "`response` is required but was not set" },
            )
    }
}
