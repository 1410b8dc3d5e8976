package dev.velmevia.spotted.models.me.tracks

import dev.velmevia.spotted.services.blocking.me.TrackService

/** A page of the current user's saved tracks; [nextPage] fetches the one after it. */
class TrackListPage
private constructor(
    private val service: TrackService,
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

    /** Fetches the next page. */
    fun nextPage(): TrackListPage = service.list(nextPageParams())

    companion object {

        /** Returns a new [Builder]. */
        fun builder(): Builder = Builder()
    }

    /** A builder for [TrackListPage]; every field is required. */
    class Builder internal constructor() {

        private var service: TrackService? = null
        private var params: TrackListParams? = null
        private var response: TrackListPageResponse? = null

        /** The service that fetches further pages. */
        fun service(service: TrackService) = apply { this.service = service }

        /** The params this page was fetched with. */
        fun params(params: TrackListParams) = apply { this.params = params }

        /** The response this page was read from. */
        fun response(response: TrackListPageResponse) = apply { this.response = response }

        /** Builds the [TrackListPage]. */
        fun build(): TrackListPage =
            TrackListPage(
                checkNotNull(service) { "`service` is required but was not set" },
                checkNotNull(params) { "`params` is required but was not set" },
                checkNotNull(response) { "`response` is required but was not set" },
            )
    }
}
