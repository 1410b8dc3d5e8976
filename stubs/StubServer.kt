// Stand-in for the Web API: a small in-memory HTTP server on 127.0.0.1 for the client's tests and example.
package dev.velmevia.spotted.stubs

import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.net.URLEncoder
import java.nio.charset.StandardCharsets.UTF_8
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** A failed request, answered as `{"error":{"status":N,"message":"..."}}` with HTTP status [status]. */
internal class ApiError(val status: Int, override val message: String) : RuntimeException(message)

/** The member [name] of this JSON object, or null when it is missing or JSON null. */
internal fun JsonNode.field(name: String): JsonNode? = get(name)?.takeUnless { it.isNull }

/** One parsed request: method, path, decoded query parameters and the JSON body (`{}` when absent). */
internal class Request(
    val method: String,
    val path: String,
    private val query: Map<String, String>,
    val body: JsonNode,
    private val baseUrl: String,
) {
    /** The query parameter [name], or null when it is missing or empty. */
    fun param(name: String): String? = query[name]?.takeIf { it.isNotEmpty() }

    /** The query parameter [name]; 400 when it is missing. */
    fun required(name: String): String = param(name) ?: throw ApiError(400, "Missing required parameter: $name")

    /** The query parameter [name] as a number, or null when missing; 400 when it does not parse. */
    fun long(name: String): Long? =
        param(name)?.let { it.toLongOrNull() ?: throw ApiError(400, "Invalid number for $name: $it") }

    /** The `limit` parameter, default 20; 400 outside 1..50. */
    fun limit(): Int = (long("limit") ?: 20).also {
        if (it !in 1..50) throw ApiError(400, "Invalid limit: $it (must be 1..50)")
    }.toInt()

    /** The `offset` parameter, default 0; 400 when negative. */
    fun offset(): Int = (long("offset") ?: 0).also {
        if (it !in 0..Int.MAX_VALUE) throw ApiError(400, "Invalid offset: $it")
    }.toInt()

    /** The comma-separated `ids` query parameter; 400 when missing or empty. */
    fun queryIds(): List<String> =
        param("ids")?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() }?.takeIf { it.isNotEmpty() }
            ?: throw ApiError(400, "Missing required parameter: ids")

    /** The `ids` array of the body; 400 when missing, empty or not made of strings. */
    fun bodyIds(): List<String> {
        val ids = body.field("ids")
        if (ids == null || !ids.isArray || ids.isEmpty || ids.any { !it.isTextual || it.asText().isEmpty() }) {
            throw ApiError(400, "Body must hold a non-empty array 'ids' of strings")
        }
        return ids.map { it.asText() }
    }

    /** Absolute URL of this path with the query changed by [changes] (a null value drops the parameter). */
    fun url(changes: Map<String, Any?>): String {
        val q = LinkedHashMap(query)
        changes.forEach { (k, v) -> if (v == null) q.remove(k) else q[k] = v.toString() }
        val enc = { s: String -> URLEncoder.encode(s, UTF_8) }
        return baseUrl + path + q.entries.joinToString("&", prefix = if (q.isEmpty()) "" else "?") {
            enc(it.key) + "=" + enc(it.value)
        }
    }

    /** Runs the handler registered for this request's method; 405 when there is none. */
    fun on(vararg handlers: Pair<String, () -> Any?>): Any? {
        val handler = handlers.firstOrNull { it.first == method }
            ?: throw ApiError(405, "Method $method not allowed on $path")
        return handler.second()
    }
}

/** A `limit`/`offset` page of [all]: `{items, limit, next, offset, total}`. */
internal fun page(r: Request, all: List<Any?>): Json {
    val limit = r.limit()
    val offset = r.offset()
    val more = offset.toLong() + limit < all.size
    val next = if (more) r.url(mapOf("offset" to offset + limit, "limit" to limit)) else null
    return mapOf(
        "items" to all.drop(offset).take(limit), "limit" to limit, "next" to next, "offset" to offset,
        "total" to all.size,
    )
}

/**
 * Stand-in for the Web API: serves the endpoints the client library calls, over in-memory state built
 * from the classpath resource `catalog.json`. Each instance has its own state. Binds 127.0.0.1 only.
 *
 * @param port the port to listen on; 0 picks a free one.
 */
class StubServer(private val port: Int = 0) : AutoCloseable {
    private val mapper = ObjectMapper().enable(DeserializationFeature.FAIL_ON_TRAILING_TOKENS)
    private val catalog = Catalog.load(mapper)
    private val library = Library(catalog)
    private val player = Player(catalog)
    private val lock = Any()
    private var server: HttpServer? = null
    private var executor: ExecutorService? = null

    /** Starts listening on 127.0.0.1 and returns this server. */
    fun start(): StubServer {
        check(server == null) { "already started" }
        val pool = Executors.newFixedThreadPool(4)
        val http = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0)
        http.executor = pool
        http.createContext("/") { handle(it) }
        http.start()
        server = http
        executor = pool
        return this
    }

    /** The port actually listened on; only after [start]. */
    fun port(): Int = checkNotNull(server) { "not started" }.address.port

    /** The base URL `http://127.0.0.1:<port>`; only after [start]. */
    fun baseUrl(): String = "http://127.0.0.1:${port()}"

    /** Stops serving and frees the port. */
    override fun close() {
        server?.stop(0)
        executor?.shutdownNow()
        server = null
        executor = null
    }

    private fun handle(exchange: HttpExchange) {
        try {
            val (status, body) = try {
                val result = synchronized(lock) { route(parse(exchange)) }
                if (result == null) 204 to null else 200 to result
            } catch (e: ApiError) {
                e.status to mapOf("error" to mapOf("status" to e.status, "message" to e.message))
            } catch (e: RuntimeException) {
                500 to mapOf("error" to mapOf("status" to 500, "message" to e.toString()))
            }
            if (body == null) {
                exchange.sendResponseHeaders(204, -1)
            } else {
                val bytes = mapper.writeValueAsBytes(body)
                exchange.responseHeaders.set("Content-Type", "application/json")
                exchange.sendResponseHeaders(status, bytes.size.toLong())
                exchange.responseBody.write(bytes)
            }
        } finally {
            exchange.close()
        }
    }

    private fun parse(exchange: HttpExchange): Request {
        val raw = exchange.requestBody.readBytes()
        val auth = exchange.requestHeaders.getFirst("Authorization").orEmpty()
        if (!auth.startsWith("Bearer ") || auth.removePrefix("Bearer ").isBlank()) {
            throw ApiError(401, "No token provided")
        }
        val body = if (String(raw, UTF_8).isBlank()) {
            mapper.createObjectNode()
        } else {
            try {
                mapper.readTree(raw)
            } catch (e: JsonProcessingException) {
                throw ApiError(400, "Malformed JSON body: ${e.originalMessage}")
            }
        }
        if (!body.isObject) throw ApiError(400, "Body must be a JSON object")
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            val key = it.substringBefore('=')
            val value = it.substringAfter('=', "")
            try {
                URLDecoder.decode(key, UTF_8) to URLDecoder.decode(value, UTF_8)
            } catch (e: IllegalArgumentException) {
                throw ApiError(400, "Malformed query parameter: $it")
            }
        }
        return Request(exchange.requestMethod, exchange.requestURI.path, query, body, baseUrl())
    }

    private fun route(r: Request): Any? {
        val p = r.path.trim('/').split('/')
        val saved = p.size >= 2 && p[0] == "me" && p[1] in Library.KINDS
        return when {
            p == listOf("me", "playlists") -> r.on("GET" to { library.myPlaylists(r) })
            saved && p.size == 2 -> r.on(
                "GET" to { library.listSaved(r, p[1]) },
                "PUT" to { library.changeSaved(r, p[1], save = true) },
                "DELETE" to { library.changeSaved(r, p[1], save = false) },
            )
            saved && p.size == 3 && p[2] == "contains" -> r.on("GET" to { library.containsSaved(r, p[1]) })
            p == listOf("me", "following") -> r.on(
                "GET" to { library.followedArtists(r) },
                "PUT" to { library.changeFollows(r, follow = true) },
                "DELETE" to { library.changeFollows(r, follow = false) },
            )
            p == listOf("me", "following", "contains") -> r.on("GET" to { library.containsFollows(r) })
            p.size == 2 && p[0] == "playlists" -> r.on(
                "GET" to { library.playlist(p[1]) },
                "PUT" to { library.updatePlaylist(r, p[1]) },
            )
            p.size in 2..3 && p[0] == "me" && p[1] == "player" -> player.route(r, p.getOrElse(2) { "" })
            else -> throw ApiError(404, "Service not found: ${r.path}")
        }
    }
}

/** Runs a stub server on the port given as first argument (default 0: a free one) until killed. */
fun main(args: Array<String>) {
    val server = StubServer(args.firstOrNull()?.toInt() ?: 0).start()
    println("Stub Web API listening on ${server.baseUrl()}")
    Thread.currentThread().join()
}
