package dev.velmevia.spotted.models.me.episodes

import dev.velmevia.spotted.services.blocking.me.EpisodeService

/** A page of the current user's saved episodes; [nextPage] fetches the one after it. */
class EpisodeListPage
private constructor(
    private val service: EpisodeService,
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

    /** Fetches the next page. */
    fun nextPage(): EpisodeListPage = service.list(nextPageParams())

    companion object {

        /** Returns a new [Builder]. */
        fun builder(): Builder = Builder()
    }

    /** A builder for [EpisodeListPage]; every field is required. */
    class Builder internal constructor() {

        private var service: EpisodeService? = null
        private var params: EpisodeListParams? = null
        private var response: EpisodeListPageResponse? = null

        /** The service that fetches further pages. */
        fun service(service: EpisodeService) = apply { this.service = service }

        /** The params this page was fetched with. */
        fun params(params: EpisodeListParams) = apply { this.params = params }

        /** The response this page was read from. */
        fun response(response: EpisodeListPageResponse) = apply { this.response = response }

        /** Builds the [EpisodeListPage]. */
        fun build(): EpisodeListPage =
            EpisodeListPage(
                checkNotNull(service) { "`service` is required but was not set" },
                checkNotNull(params) { "`params` is required but was not set" },
                checkNotNull(response) { "`response` is required but was not set" },
            )
    }
}
