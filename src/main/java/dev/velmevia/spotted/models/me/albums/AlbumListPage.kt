package dev.velmevia.spotted.models.me.albums

import dev.velmevia.spotted.services.blocking.me.AlbumService

/** A page of the current user's saved albums; [nextPage] fetches the one after it. */
class AlbumListPage
private constructor(
    private val service: AlbumService,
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

    /** Fetches the next page. */
    fun nextPage(): AlbumListPage = service.list(nextPageParams())

    companion object {

        /** Returns a new [Builder]. */
        fun builder(): Builder = Builder()
    }

    /** A builder for [AlbumListPage]; every field is required. */
    class Builder internal constructor() {

        private var service: AlbumService? = null
        private var params: AlbumListParams? = null
        private var response: AlbumListPageResponse? = null

        /** The service that fetches further pages. */
        fun service(service: AlbumService) = apply { this.service = service }

        /** The params this page was fetched with. */
        fun params(params: AlbumListParams) = apply { this.params = params }

        /** The response this page was read from. */
        fun response(response: AlbumListPageResponse) = apply { this.response = response }

        /** Builds the [AlbumListPage]. */
        fun build(): AlbumListPage =
            AlbumListPage(
                checkNotNull(service) { "`service` is required but was not set" },
                checkNotNull(params) { "`params` is required but was not set" },
                checkNotNull(response) { "`response` is required but was not set" },
            )
    }
}
