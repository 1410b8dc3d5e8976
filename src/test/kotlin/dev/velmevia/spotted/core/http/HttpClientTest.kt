/*
 * Checks how the shared HTTP client reports a refused request. The test sends a GET for me/albums
 * to a new local stub server with no usable token. It expects a SpottedServiceException that
 * carries the 401 status and the raw error body.
 */
package dev.velmevia.spotted.core.http

import dev.velmevia.spotted.core.ClientOptions
import dev.velmevia.spotted.errors.SpottedServiceException
import dev.velmevia.spotted.stubs.StubServer
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class HttpClientTest {

    /**
     * Each test instance starts its own stub server, and the test reads the stub's address back
     * through baseUrl() rather than fixing one.
     */
    private val stub = StubServer(0).start()

    @AfterEach fun close() = stub.close()

    @Test
    fun requestWithoutTokenIsRefusedWith401() {
        val options = ClientOptions.builder().baseUrl(stub.baseUrl()).accessToken("").build()
        val request = HttpRequest.builder().method(HttpMethod.GET).addPathSegments("me", "albums").build()
        val e = assertThrows<SpottedServiceException> { options.httpClient.execute(request, options) }
        assertEquals(401, e.statusCode())
        // The body is checked as plain text, not parsed. It is also passed as the failure message,
        // so a mismatch prints what the stub actually sent.
        assertTrue(e.body().contains("\"status\":401"), e.body())
    }
}
