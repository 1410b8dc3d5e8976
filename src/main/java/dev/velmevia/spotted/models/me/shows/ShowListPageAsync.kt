package dev.velmevia.spotted.models.me.shows

import dev.velmevia.spotted.services.async.me.ShowServiceAsync
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executor

/** A page of the current user's saved shows; [nextPage] fetches the one after it. */
class ShowListPageAsync
private constructor(
    private val service: ShowServiceAsync,
    private val streamHandlerExecutor: Executor,
    private val params: ShowListParams,
    private val response: ShowListPageResponse,
) {

    /** The items on this page. */
    fun items(): List<ShowListResponse> = response.items()

    /** The response this page was read from. */
    fun response(): ShowListPageResponse = response

    /** Whether a page follows this one. */
    fun hasNextPage(): Boolean = items().isNotEmpty() && response.next() != null

    /** The params that fetch the next page: the offset moved on by the items read. */
    fun nextPageParams(): ShowListParams =
        params.toBuilder().offset((params.offset() ?: 0) + items().size).build()

    /** Fetches the next page; the future completes on the stream handler executor. */
    fun nextPage(): CompletableFuture<ShowListPageAsync> =
        service.list(nextPageParams()).thenApplyAsync({ it }, streamHandlerExecutor)

    companion object {

        /** Returns a new [Builder]. */
        fun builder(): Builder = Builder()
    }

    /** A builder for [ShowListPageAsync]; every field is required. */
    class Builder internal constructor() {

        private var service: ShowServiceAsync? = null
        private var streamHandlerExecutor: Executor? = null
        private var params: ShowListParams? = null
        private var response: ShowListPageResponse? = null

        /** The service that fetches further pages. */
        fun service(service: ShowServiceAsync) = apply { this.service = service }

        /** The executor that completes the futures of further pages. */
        fun streamHandlerExecutor(streamHandlerExecutor: Executor) = apply {
            this.streamHandlerExecutor = streamHandlerExecutor
        }

        /** The params this page was fetched with. */
        fun params(params: ShowListParams) = apply { this.params = params }

        /** The response this page was read from. */
        fun response(response: ShowListPageResponse) = apply { this.response = response }

        /** Builds the [ShowListPageAsync]. */
        fun build(): ShowListPageAsync =
            ShowListPageAsync(
                checkNotNull(service) { "`service` is required but was not set" },
                checkNotNull(streamHandlerExecutor) {
                    "`streamHandlerExecutor` is required but was not set"
                },
                checkNotNull(params) { "`params` is required but was not set" },
                checkNotNull(response) { "`response` is required but was not set" },
            )
    }
}
