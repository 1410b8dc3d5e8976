/*
 * Builds and sends the HTTP requests shared by the async saved-item services, with each instance
 * fixed to one path such as me/shows. list and check send GETs and return futures of
 * HttpResponseFor whose values come from a JSON handler. send issues a PUT or DELETE with a JSON
 * body and hands back the raw response unread. All requests go through
 * clientOptions.httpClient.executeAsync, so the returned future completes when the response
 * arrives.
 */
package dev.velmevia.spotted.services.async.me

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
import java.util.concurrent.CompletableFuture

/** The list, check, save and remove requests every async saved-item service sends under its [path]. */
internal class SavedItemRequestsAsync(private val clientOptions: ClientOptions, vararg path: String) {

    /**
     * Keeps the vararg array, which is spread back into segments on every request, so me and shows
     * become me/shows.
     */
    private val path = path
    private val checkHandler = jsonHandler<List<Boolean>>(clientOptions.jsonMapper())

    /** Reads a page of the saved items; [validate] runs when [options] ask for it, [page] wraps it. */
    fun <R, P> list(
        query: Map<String, String>,
        options: RequestOptions,
        handler: HttpResponse.Handler<R>,
        validate: (R) -> Unit,
        page: (R) -> P,
    ): CompletableFuture<HttpResponseFor<P>> {
        val request =
            HttpRequest.builder()
                .method(HttpMethod.GET)
                .addPathSegments(*path)
                .putAllQueryParams(query)
                .build()
        return clientOptions.httpClient.executeAsync(request, clientOptions).thenApply { response ->
            response.parseable {
                // use reads the body and closes the response before validation runs. The `!!`
                // needs options that have already passed through applyDefaults. An invalid body
                // throws here, before page ever sees it.
                response
                    .use { handler.handle(it) }
                    .also { if (options.responseValidation!!) validate(it) }
                    .let(page)
            }
        }
    }

    /** Asks which of the ids in [query] are saved. */
    fun check(query: Map<String, String>): CompletableFuture<HttpResponseFor<List<Boolean>>> {
        // Uses the same segments with contains appended, for example me/tracks/contains. The
        // decoded list of booleans is not validated.
        val request =
            HttpRequest.builder()
                .method(HttpMethod.GET)
                .addPathSegments(*path, "contains")
                .putAllQueryParams(query)
                .build()
        return clientOptions.httpClient.executeAsync(request, clientOptions).thenApply { response ->
            response.parseable { response.use { checkHandler.handle(it) } }
        }
    }

    /** Saves (PUT) or removes (DELETE) the ids in [body]. */
    fun send(method: HttpMethod, body: Map<String, JsonValue>): CompletableFuture<HttpResponse> =
        clientOptions.httpClient.executeAsync(
            HttpRequest.builder()
                .method(method)
                .addPathSegments(*path)
                .body(json(clientOptions.jsonMapper(), body))
                .build(),
            clientOptions,
        )
}
