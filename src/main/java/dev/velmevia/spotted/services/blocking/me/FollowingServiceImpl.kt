/*
 * Manages the artists and users the current user follows: list them, check membership, follow and
 * unfollow. The blocking methods call the raw-response view and then parse its reply or close it.
 * Unlike the saved-item services, the raw view builds each HTTP request itself through a private
 * send helper. That helper sets the method, path segments, query parameters and an optional JSON
 * body, then runs the request on the client's HTTP client. Decoders are made once per raw view,
 * and withOptions always returns a new instance from copied, modified options.
 */
package dev.velmevia.spotted.services.blocking.me

import dev.velmevia.spotted.core.ClientOptions
import dev.velmevia.spotted.core.JsonValue
import dev.velmevia.spotted.core.RequestOptions
import dev.velmevia.spotted.core.http.HttpMethod
import dev.velmevia.spotted.core.http.HttpRequest
import dev.velmevia.spotted.core.http.HttpResponse
import dev.velmevia.spotted.core.http.HttpResponseFor
import dev.velmevia.spotted.core.http.json
import dev.velmevia.spotted.core.http.jsonHandler
import dev.velmevia.spotted.core.http.parseable
import dev.velmevia.spotted.models.me.following.FollowingBulkRetrieveParams
import dev.velmevia.spotted.models.me.following.FollowingBulkRetrieveResponse
import dev.velmevia.spotted.models.me.following.FollowingCheckParams
import dev.velmevia.spotted.models.me.following.FollowingFollowParams
import dev.velmevia.spotted.models.me.following.FollowingUnfollowParams
import java.util.function.Consumer

/** The blocking [FollowingService]: the artists and users the current user follows. */
class FollowingServiceImpl(private val clientOptions: ClientOptions) : FollowingService {

    /**
     * Created on first access and reused for every later call on this instance.
     */
    private val withRawResponse: FollowingService.WithRawResponse by lazy {
        WithRawResponseImpl(clientOptions)
    }

    override fun withRawResponse(): FollowingService.WithRawResponse = withRawResponse

    /**
     * Builds a new service from a modified copy of the options; this instance is unchanged.
     */
    override fun withOptions(modifier: Consumer<ClientOptions.Builder>): FollowingService =
        FollowingServiceImpl(clientOptions.toBuilder().apply(modifier::accept).build())

    /**
     * Returns the decoded body that the raw view's parseable wrapper produces.
     */
    override fun bulkRetrieve(
        params: FollowingBulkRetrieveParams,
        requestOptions: RequestOptions,
    ): FollowingBulkRetrieveResponse = withRawResponse().bulkRetrieve(params, requestOptions).parse()

    override fun check(params: FollowingCheckParams, requestOptions: RequestOptions): List<Boolean> =
        withRawResponse().check(params, requestOptions).parse()

    /**
     * The reply carries nothing to read, so it is closed right away; unfollow does likewise.
     */
    override fun follow(params: FollowingFollowParams, requestOptions: RequestOptions) {
        withRawResponse().follow(params, requestOptions).close()
    }

    override fun unfollow(params: FollowingUnfollowParams, requestOptions: RequestOptions) {
        withRawResponse().unfollow(params, requestOptions).close()
    }

    /** The raw-response view of [FollowingServiceImpl]. */
    class WithRawResponseImpl internal constructor(private val clientOptions: ClientOptions) :
        FollowingService.WithRawResponse {

        /**
         * Both decoders use the client's JSON mapper and are shared by all calls on this view.
         */
        private val bulkRetrieveHandler =
            jsonHandler<FollowingBulkRetrieveResponse>(clientOptions.jsonMapper())
        private val checkHandler = jsonHandler<List<Boolean>>(clientOptions.jsonMapper())

        override fun withOptions(
            modifier: Consumer<ClientOptions.Builder>
        ): FollowingService.WithRawResponse =
            WithRawResponseImpl(clientOptions.toBuilder().apply(modifier::accept).build())

        override fun bulkRetrieve(
            params: FollowingBulkRetrieveParams,
            requestOptions: RequestOptions,
        ): HttpResponseFor<FollowingBulkRetrieveResponse> {
            // The merged options are used only to decide below whether the decoded body gets
            // validated.
            val options = requestOptions.applyDefaults(clientOptions)
            val response = send(HttpMethod.GET, listOf("me", "following"), params._queryParams())
            // Inside the lambda passed to parseable, use closes the response after the handler
            // reads it, even if decoding throws. validate then runs only when responseValidation
            // is true.
            return response.parseable {
                response
                    .use { bulkRetrieveHandler.handle(it) }
                    .also { if (options.responseValidation!!) it.validate() }
            }
        }

        override fun check(
            params: FollowingCheckParams,
            requestOptions: RequestOptions,
        ): HttpResponseFor<List<Boolean>> {
            // Path segments me/following/contains, with only query parameters and no body.
            val response =
                send(HttpMethod.GET, listOf("me", "following", "contains"), params._queryParams())
            // Decodes the body straight to a list of booleans; unlike bulkRetrieve, no validation
            // step is applied.
            return response.parseable { response.use { checkHandler.handle(it) } }
        }

        /**
         * PUT and DELETE on me/following both send the query parameters and the params body.
         */
        override fun follow(
            params: FollowingFollowParams,
            requestOptions: RequestOptions,
        ): HttpResponse =
            send(HttpMethod.PUT, listOf("me", "following"), params._queryParams(), params._body())

        override fun unfollow(
            params: FollowingUnfollowParams,
            requestOptions: RequestOptions,
        ): HttpResponse =
            send(HttpMethod.DELETE, listOf("me", "following"), params._queryParams(), params._body())

        /**
         * For example, send(GET, ["me", "following", "contains"], q) spreads the list into path
         * segments me/following/contains. A body is encoded with the client's JSON mapper and
         * attached only when non-null, so the GET calls send none.
         */
        private fun send(
            method: HttpMethod,
            path: List<String>,
            query: Map<String, String>,
            body: Map<String, JsonValue>? = null,
        ): HttpResponse =
            clientOptions.httpClient.execute(
                HttpRequest.builder()
                    .method(method)
                    .addPathSegments(*path.toTypedArray())
                    .putAllQueryParams(query)
                    .apply { if (body != null) body(json(clientOptions.jsonMapper(), body)) }
                    .build(),
                clientOptions,
            )
    }
}
