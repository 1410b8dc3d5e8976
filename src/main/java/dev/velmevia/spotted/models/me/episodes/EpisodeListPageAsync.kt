package dev.velmevia.spotted.models.me.episodes

import dev.velmevia.spotted.services.async.me.EpisodeServiceAsync
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executor

/** A page of the current user's saved episodes; [nextPage] fetches the one after it. */
class EpisodeListPageAsync
private constructor(
    private val service: EpisodeServiceAsync,
    private val streamHandlerExecutor: Executor,
    private val params: EpisodeListParams,
    private val response: EpisodeListPageResponse,
) {

    /** The items on this page. */
    fun items(): List<EpisodeListResponse> = response.items()

    /** The response this page was read from. */
    fun response(): EpisodeListPageResponse = response

    /** Whether a page follows this one. */
    fun hasNextPage(): Boolean = items().isNotEmpty() && response.next() != null

    /** The params that fetch the next page: the offset moved on by the items read. */
    fun nextPageParams(): EpisodeListParams =
        params.toBuilder().offset((params.offset() ?: 0) + items().size).build()

    /** Fetches the next page; the future completes on the stream handler executor. */
    fun nextPage(): CompletableFuture<EpisodeListPageAsync> =
        service.list(nextPageParams()).thenApplyAsync({ it }, streamHandlerExecutor)

    companion object {

        /** Returns a new [Builder]. */
        fun builder(): Builder = Builder()
    }

    /** A builder for [EpisodeListPageAsync]; every field is required. */
    class Builder internal constructor() {

        private var service: EpisodeServiceAsync? = null
        private var streamHandlerExecutor: Executor? = null
        private var params: EpisodeListParams? = null
        private var response: EpisodeListPageResponse? = null

        /** The service that fetches further pages. */
        fun service(service: EpisodeServiceAsync) = apply { this.service = service }

        /** The executor that completes the futures of further pages. */
        fun streamHandlerExecutor(streamHandlerExecutor: Executor) = apply {
            this.streamHandlerExecutor = streamHandlerExecutor
        }

        /** The params this page was fetched with. */
        fun params(params: EpisodeListParams) = apply { this.params = params }

        /** The response this page was read from. */
        fun response(response: EpisodeListPageResponse) = apply { this.response = response }

        /** Builds the [EpisodeListPageAsync]. */
        fun build(): EpisodeListPageAsync =
            EpisodeListPageAsync(
                checkNotNull(service) { "`service` is required but was not set" },
                checkNotNull(streamHandlerExecutor) {
                    "`streamHandlerExecutor` is required but was not set"
                },
                checkNotNull(params) { "`params` is required but was not set" },
                checkNotNull(response) { "`response` is required but was not set" },
            )
    }
}
