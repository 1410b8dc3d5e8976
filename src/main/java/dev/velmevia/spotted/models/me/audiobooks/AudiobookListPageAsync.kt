package dev.velmevia.spotted.models.me.audiobooks

import dev.velmevia.spotted.models.AudiobookBase
import dev.velmevia.spotted.services.async.me.AudiobookServiceAsync
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executor

/** A page of the current user's saved audiobooks; [nextPage] fetches the one after it. */
class AudiobookListPageAsync
private constructor(
    private val service: AudiobookServiceAsync,
    private val streamHandlerExecutor: Executor,
    private val params: AudiobookListParams,
    private val response: AudiobookListPageResponse,
) {

    /** The items on this page. */
    fun items(): List<AudiobookBase> = response.items()

    /** The response this page was read from. */
    fun response(): AudiobookListPageResponse = response

    /** Whether a page follows this one. */
    fun hasNextPage(): Boolean = items().isNotEmpty() && response.next() != null

    /** The params that fetch the next page: the offset moved on by the items read. */
    fun nextPageParams(): AudiobookListParams =
        params.toBuilder().offset((params.offset() ?: 0) + items().size).build()

    /** Fetches the next page; the future completes on the stream handler executor. */
    fun nextPage(): CompletableFuture<AudiobookListPageAsync> =
        service.list(nextPageParams()).thenApplyAsync({ it }, streamHandlerExecutor)

    companion object {

        /** Returns a new [Builder]. */
        fun builder(): Builder = Builder()
    }

    /** A builder for [AudiobookListPageAsync]; every field is required. */
    class Builder internal constructor() {

        private var service: AudiobookServiceAsync? = null
        private var streamHandlerExecutor: Executor? = null
        private var params: AudiobookListParams? = null
        private var response: AudiobookListPageResponse? = null

        /** The service that fetches further pages. */
        fun service(service: AudiobookServiceAsync) = apply { this.service = service }

        /** The executor that completes the futures of further pages. */
        fun streamHandlerExecutor(streamHandlerExecutor: Executor) = apply {
            this.streamHandlerExecutor = streamHandlerExecutor
        }

        /** The params this page was fetched with. */
        fun params(params: AudiobookListParams) = apply { this.params = params }

        /** The response this page was read from. */
        fun response(response: AudiobookListPageResponse) = apply { this.response = response }

        /** Builds the [AudiobookListPageAsync]. */
        fun build(): AudiobookListPageAsync =
            AudiobookListPageAsync(
                checkNotNull(service) { "`service` is required but was not set" },
                checkNotNull(streamHandlerExecutor) {
                    "`streamHandlerExecutor` is required but was not set"
                },
                checkNotNull(params) { "`params` is required but was not set" },
                checkNotNull(response) { "`response` is required but was not set" },
            )
    }
}
