/*
 * Turns an HttpRequest into a JDK request against the client's base URL, adding a bearer token,
 * and sends it either blocking or async. Both paths share toJdk and checked. Responses are
 * streamed, so the caller owns the returned body and must close it. A status of 400 or more is
 * never returned: its body is read as text and thrown as SpottedServiceException.
 */
package dev.velmevia.spotted.core.http

import dev.velmevia.spotted.core.ClientOptions
import dev.velmevia.spotted.errors.SpottedServiceException
import java.io.InputStream
import java.net.URI
import java.net.URLEncoder
import java.net.http.HttpRequest as JdkRequest
import java.net.http.HttpResponse as JdkResponse
import java.nio.charset.StandardCharsets
import java.util.concurrent.CompletableFuture

/** Sends [HttpRequest]s through the JDK's HTTP client. */
internal class HttpClient {

    private val client = java.net.http.HttpClient.newHttpClient()

    /** Sends [request] and waits for its response. */
    fun execute(request: HttpRequest, clientOptions: ClientOptions): HttpResponse =
        checked(client.send(toJdk(request, clientOptions), JdkResponse.BodyHandlers.ofInputStream()))

    /** Sends [request]; the future completes with its response. */
    fun executeAsync(
        request: HttpRequest,
        clientOptions: ClientOptions,
    ): CompletableFuture<HttpResponse> =
        client
            .sendAsync(toJdk(request, clientOptions), JdkResponse.BodyHandlers.ofInputStream())
            .thenApply(::checked)

    private fun toJdk(request: HttpRequest, clientOptions: ClientOptions): JdkRequest {
        // URLEncoder encodes for forms, so it turns a space into '+', but a path needs '%20': "my
        // list" becomes my%20list. A literal '+' is already encoded as '%2B', so this replacement
        // leaves it alone.
        val path = request.pathSegments.joinToString("/") { encode(it).replace("+", "%20") }
        val query =
            request.queryParams.entries.joinToString("&") { "${encode(it.key)}=${encode(it.value)}" }
        // ClientOptions trims the base URL's trailing slash, so exactly one slash is added here.
        // An empty query adds no '?'.
        val uri = clientOptions.baseUrl() + "/" + path + if (query.isEmpty()) "" else "?$query"
        val body = request.body
        return JdkRequest.newBuilder(URI.create(uri))
            .header("Authorization", "Bearer ${clientOptions.accessToken()}")
            .apply { if (body != null) header("Content-Type", body.contentType) }
            .method(
                request.method.name,
                if (body == null) JdkRequest.BodyPublishers.noBody()
                else JdkRequest.BodyPublishers.ofByteArray(body.bytes),
            )
            .build()
    }

    private fun encode(value: String) = URLEncoder.encode(value, StandardCharsets.UTF_8)

    private fun checked(response: JdkResponse<InputStream>): HttpResponse {
        if (response.statusCode() >= 400) {
            // The error body is read fully and closed here, because no caller ever receives this
            // response.
            val text = response.body().use { String(it.readAllBytes(), StandardCharsets.UTF_8) }
            throw SpottedServiceException(response.statusCode(), text)
        }
        return object : HttpResponse {

            override fun statusCode(): Int = response.statusCode()

            override fun body(): InputStream = response.body()

            override fun close() = response.body().close()
        }
    }
}
