package dev.velmevia.spotted.models.me.albums

import dev.velmevia.spotted.services.async.me.AlbumServiceAsync
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executor

/** A page of the current user's saved albums; [nextPage] fetches the one after it. */
class AlbumListPageAsync
private constructor(
    private val service: AlbumServiceAsync,
    private val streamHandlerExecutor: Executor,
    private val params: AlbumListParams,
    private val response: AlbumListPageResponse,
) {

    /** The items on this page. */
    fun items(): List<AlbumListResponse> = response.items()

    /** The response this page was read from. */
    fun response(): AlbumListPageResponse = response

    /** Whether a page follows this one. */
    fun hasNextPage(): Boolean = items().isNotEmpty() && response.next() != null

    /** The params that fetch the next page: the offset moved on by the items read. */
    fun nextPageParams(): AlbumListParams =
        params.toBuilder().offset((params.offset() ?: 0) + items().size).build()

    /** Fetches the next page; the future completes on the stream handler executor. */
    fun nextPage(): CompletableFuture<AlbumListPageAsync> =
        service.list(nextPageParams()).thenApplyAsync({ it }, streamHandlerExecutor)

    companion object {

        /** Returns a new [Builder]. */
        fun builder(): Builder = Builder()
    }

    /** A builder for [AlbumListPageAsync]; every field is required. */
    class Builder internal constructor() {

        private var service: AlbumServiceAsync? = null
        private var streamHandlerExecutor: Executor? = null
        private var params: AlbumListParams? = null
        private var response: AlbumListPageResponse? = null

        /** The service that fetches further pages. */
        fun service(service: AlbumServiceAsync) = apply { this.service = service }

        /** The executor that completes the futures of further pages. */
        fun streamHandlerExecutor(streamHandlerExecutor: Executor) = apply {
            this.streamHandlerExecutor = streamHandlerExecutor
        }

        /** The params this page was fetched with. */
        fun params(params: AlbumListParams) = apply { this.params = params }

        /** The response this page was read from. */
        fun response(response: AlbumListPageResponse) = apply { this.response = response }

        /** Builds the [AlbumListPageAsync]. */
        fun build(): AlbumListPageAsync =
            AlbumListPageAsync(
                checkNotNull(service) { "`service` is required but was not set" },
                checkNotNull(streamHandlerExecutor) {
                    "`streamHandlerExecutor` is required but was not set"
                },
                checkNotNull(params) { "`params` is required but was not set" },
                checkNotNull(response) { "`response` is required but was not set" },
            )
    }
}
