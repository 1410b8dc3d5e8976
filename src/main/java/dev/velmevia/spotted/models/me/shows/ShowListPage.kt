package dev.velmevia.spotted.models.me.shows

import dev.velmevia.spotted.services.blocking.me.ShowService

/** A page of the current user's saved shows; [nextPage] fetches the one after it. */
class ShowListPage
private constructor(
    private val service: ShowService,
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

    /** Fetches the next page. */
    fun nextPage(): ShowListPage = service.list(nextPageParams())

    companion object {

        /** Returns a new [Builder]. */
        fun builder(): Builder = Builder()
    }

    /** A builder for [ShowListPage]; every field is required. */
    class Builder internal constructor() {

        private var service: ShowService? = null
        private var params: ShowListParams? = null
        private var response: ShowListPageResponse? = null

        /** The service that fetches further pages. */
        fun service(service: ShowService) = apply { this.service = service }

        /** The params this page was fetched with. */
        fun params(params: ShowListParams) = apply { this.params = params }

        /** The response this page was read from. */
        fun response(response: ShowListPageResponse) = apply { this.response = response }

        /** Builds the [ShowListPage]. */
        fun build(): ShowListPage =
            ShowListPage(
                checkNotNull(service) { "`service` is required but was not set" },
                checkNotNull(params) { "`params` is required but was not set" },
                checkNotNull(response) { "`response` is required but was not set" },
            )
    }
}
