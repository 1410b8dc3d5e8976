package dev.velmevia.spotted.models.me.audiobooks

import dev.velmevia.spotted.models.AudiobookBase
import dev.velmevia.spotted.services.blocking.me.AudiobookService

/** A page of the current user's saved audiobooks; [nextPage] fetches the one after it. */
class AudiobookListPage
private constructor(
    private val service: AudiobookService,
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

    /** Fetches the next page. */
    fun nextPage(): AudiobookListPage = service.list(nextPageParams())

    companion object {

        /** Returns a new [Builder]. */
        fun builder(): Builder = Builder()
    }

    /** A builder for [AudiobookListPage]; every field is required. */
    class Builder internal constructor() {

        private var service: AudiobookService? = null
        private var params: AudiobookListParams? = null
        private var response: AudiobookListPageResponse? = null

        /** The service that fetches further pages. */
        fun service(service: AudiobookService) = apply { this.service = service }

        /** The params this page was fetched with. */
        fun params(params: AudiobookListParams) = apply { this.params = params }

        /** The response this page was read from. */
        fun response(response: AudiobookListPageResponse) = apply { this.response = response }

        /** Builds the [AudiobookListPage]. */
        fun build(): AudiobookListPage =
            AudiobookListPage(
                checkNotNull(service) { "`service` is required but was not set" },
                checkNotNull(params) { "`params` is required but was not set" },
                checkNotNull(response) { "`response` is required but was not set" },
            )
    }
}
