package dev.velmevia.spotted.models.me.tracks

import dev.velmevia.spotted.services.async.me.TrackServiceAsync
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executor

/** A page of the current user's saved tracks; [nextPage] fetches the one after it. */
class TrackListPageAsync
private constructor(
    private val service: TrackServiceAsync,
    private val streamHandlerExecutor: Executor,
    private val params: TrackListParams,
    private val response: TrackListPageResponse,
) {

    /** The items on this page. */
    fun items(): List<TrackListResponse> = response.items()

    /** The response this page was read from. */
    fun response(): TrackListPageResponse = response

    /** Whether a page follows this one. */
    fun hasNextPage(): Boolean = items().isNotEmpty() && response.next() != null

    /** The params that fetch the next page: the offset moved on by the items read. */
    fun nextPageParams(): TrackListParams =
        params.toBuilder().offset((params.offset() ?: 0) + items().size).build()

    /** Fetches the next page; the future completes on the stream handler executor. */
    fun nextPage(): CompletableFuture<TrackListPageAsync> =
        service.list(nextPageParams()).thenApplyAsync({ it }, streamHandlerExecutor)

    companion object {

        /** Returns a new [Builder]. */
        fun builder(): Builder = Builder()
    }

    /** A builder for [TrackListPageAsync]; every field is required. */
    class Builder internal constructor() {

        private var service: TrackServiceAsync? = null
        private var streamHandlerExecutor: Executor? = null
        private var params: TrackListParams? = null
        private var response: TrackListPageResponse? = null

        /** The service that fetches further pages. */
        fun service(service: TrackServiceAsync) = apply { this.service = service }

        /** The executor that completes the futures of further pages. */
        fun streamHandlerExecutor(streamHandlerExecutor: Executor) = apply {
            this.streamHandlerExecutor = streamHandlerExecutor
        }

        /** The params this page was fetched with. */
        fun params(params: TrackListParams) = apply { this.params = params }

        /** The response this page was read from. */
        fun response(response: TrackListPageResponse) = apply { this.response = response }

        /** Builds the [TrackListPageAsync]. */
        fun build(): TrackListPageAsync =
            TrackListPageAsync(
                checkNotNull(service) { "`service` is required but was not set" },
                checkNotNull(streamHandlerExecutor) {
                    "`streamHandlerExecutor` is required but was not set"
                },
                checkNotNull(params) { "`params` is required but was not set" },
                checkNotNull(response) { "`response` is required but was not set" },
            )
    }
}
