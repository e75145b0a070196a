// Stand-in for the app's REST backend (stubs/server), used by tests and the start example: the
// route table and the request/answer types its endpoints are written with.
package backendstub

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * One request as an endpoint sees it: the path parameters bound by its route, the query
 * parameters (a name may repeat), the headers (names in lower case) and the body text.
 */
class StubRequest(
    val method: String,
    val path: String,
    val pathParams: Map<String, String>,
    val query: Map<String, List<String>>,
    val headers: Map<String, String>,
    val body: String,
) {
    fun path(name: String): String = pathParams.getValue(name)

    /** The first value of a query parameter, or null when it is absent or blank. */
    fun param(name: String): String? = query[name]?.firstOrNull()?.takeIf { it.isNotBlank() }

    /** Every value of a repeated query parameter. */
    fun params(name: String): List<String> = query[name].orEmpty()

    /** The body as a JSON object; any other body answers 400. */
    fun jsonBody(): JsonObject = try {
        Json.parseToJsonElement(body) as? JsonObject
    } catch (e: IllegalArgumentException) {
        null
    } ?: throw StubError.badRequest("The body is not a JSON object")

    fun requireParam(name: String): String =
        param(name) ?: throw StubError.badRequest("Missing parameter $name")

    /** An optional whole-number parameter; a value that is not a number answers 400. */
    fun intParam(name: String): Int? = param(name)?.let {
        it.toIntOrNull() ?: throw StubError.badRequest("Parameter $name is not a number: $it")
    }
}

/** An answer: a status with a JSON body, or raw bytes of another content type. */
class StubResponse(
    val status: Int,
    val json: JsonElement? = null,
    val bytes: ByteArray? = null,
    val contentType: String = "application/json; charset=utf-8",
) {
    companion object {
        fun ok(json: JsonElement) = StubResponse(200, json)
    }
}

/**
 * A failure an endpoint throws; the server answers it with [status] and the app's error body
 * (`{"error": {"code", "message", "header", "message_shortcode"}}`, read as AppServerError).
 */
class StubError(val status: Int, val shortcode: String, message: String) : RuntimeException(message) {

    fun toJson(): JsonElement = buildJsonObject {
        put("error", buildJsonObject {
            put("code", status.toString())
            put("message", message)
            put("header", if (status == 404) "Not found" else "Request failed")
            put("message_shortcode", shortcode)
        })
    }

    companion object {
        fun badRequest(message: String) = StubError(400, "bad_request", message)
        fun notFound(message: String, shortcode: String = "not_found") = StubError(404, shortcode, message)
    }
}

/**
 * One endpoint: an HTTP method and a path pattern whose `{name}` segments bind path
 * parameters (`searches/v1/{login}/paginate`). Leading and trailing slashes do not count.
 */
class Route(val method: String, pattern: String, val handler: (StubRequest) -> StubResponse) {
    private val segments = split(pattern)

    /** The bound path parameters when [path] fits this route, else null. */
    fun match(method: String, path: String): Map<String, String>? {
        if (!method.equals(this.method, ignoreCase = true)) return null
        val parts = split(path)
        if (parts.size != segments.size) return null
        val bound = mutableMapOf<String, String>()
        for ((pattern, part) in segments.zip(parts)) {
            if (pattern.startsWith("{") && pattern.endsWith("}")) {
                bound[pattern.substring(1, pattern.length - 1)] = part
            } else if (pattern != part) {
                return null
            }
        }
        return bound
    }

    companion object {
        fun split(path: String): List<String> = path.trim('/').split('/').filter { it.isNotEmpty() }
    }
}

/**
 * The server's endpoints in the order they are tried: a fixed path is added before a pattern
 * that would also fit it (`.../paginate` before `.../{type}`).
 */
class RouteTable {
    private val routes = mutableListOf<Route>()

    fun get(pattern: String, handler: (StubRequest) -> StubResponse) {
        routes += Route("GET", pattern, handler)
    }

    fun post(pattern: String, handler: (StubRequest) -> StubResponse) {
        routes += Route("POST", pattern, handler)
    }

    fun put(pattern: String, handler: (StubRequest) -> StubResponse) {
        routes += Route("PUT", pattern, handler)
    }

    fun delete(pattern: String, handler: (StubRequest) -> StubResponse) {
        routes += Route("DELETE", pattern, handler)
    }

    /** The first route that fits, with its bound path parameters. */
    fun find(method: String, path: String): Pair<Route, Map<String, String>>? {
        for (route in routes) {
            val bound = route.match(method, path) ?: continue
            return route to bound
        }
        return null
    }
}
