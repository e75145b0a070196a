// Stand-in for the app's REST backend (stubs/server), used by tests and the start example. It runs
// in-process on 127.0.0.1 and a free port, serves the endpoints the app's network code calls from
// the data files in stubs/server/data, and keeps what those calls change in memory.
package backendstub

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * The backend stand-in. Start it with [start], point the app at [baseUrl] (the system property
 * `zalvara.api.base` that ApiDomains reads) and [stop] it after. Endpoints live in [routes];
 * the data and their state in [data].
 */
class BackendStub private constructor(
    val data: StubData,
    val routes: RouteTable,
    private val server: HttpServer,
) {
    /** The server's root, with a trailing slash: `http://127.0.0.1:<port>/`. */
    val baseUrl: String = "http://127.0.0.1:${server.address.port}/"

    fun stop() {
        server.stop(0)
    }

    private fun handle(exchange: HttpExchange) {
        val response = try {
            val path = exchange.requestURI.rawPath
            val (route, params) = routes.find(exchange.requestMethod, path)
                ?: throw StubError.notFound("No endpoint ${exchange.requestMethod} $path")
            route.handler(
                StubRequest(
                    method = exchange.requestMethod,
                    path = path,
                    pathParams = params.mapValues { decode(it.value) },
                    query = parseQuery(exchange.requestURI.rawQuery),
                    headers = exchange.requestHeaders.mapKeys { it.key.lowercase() }.mapValues { it.value.first() },
                    body = exchange.requestBody.readBytes().decodeToString(),
                ),
            )
        } catch (e: StubError) {
            StubResponse(e.status, e.toJson())
        } catch (e: Exception) {
            StubResponse(500, StubError(500, "server_error", e.toString()).toJson())
        }
        val bytes = response.bytes ?: json.encodeToString(JsonElement.serializer(), response.json ?: JsonObject(emptyMap()))
            .encodeToByteArray()
        exchange.responseHeaders.add("Content-Type", response.contentType)
        exchange.sendResponseHeaders(response.status, bytes.size.toLong().takeIf { it > 0 } ?: -1)
        exchange.responseBody.use { it.write(bytes) }
    }

    companion object {
        /** The data files, relative to the project root (the working folder of tests). */
        val DEFAULT_DATA_DIR = File("stubs/server/data")

        private val json = Json

        /**
         * Starts a stand-in on 127.0.0.1 and a free port, with a fresh copy of the data in
         * [dataDir]. List pages hold at most [maxPageSize] profiles.
         */
        fun start(dataDir: File = DEFAULT_DATA_DIR, maxPageSize: Int = 2): BackendStub {
            val data = StubData.load(dataDir)
            val server = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0)
            val routes = RouteTable()
            val stub = BackendStub(data, routes, server)
            LookupSearchEndpoints(dataDir).register(routes)
            ShortCodeEndpoints(dataDir).register(routes)
            AuthEndpoints(data, ProfileJson(data, stub.baseUrl)).register(routes)
            ProfileApiEndpoints(data, routes, ProfileLists(data), ProfileJson(data, stub.baseUrl), maxPageSize).register(routes)
            RefineEndpoints(data, ProfileLists(data)).register(routes)
            SearchEndpoints(data, ProfileLists(data), ProfileJson(data, stub.baseUrl), maxPageSize).register(routes)
            ProfileEndpoints(data).register(routes)
            RequestEndpoints(data).register(routes)
            IntentEndpoints(data).register(routes)
            MisuseEndpoints(data).register(routes)
            MobileEndpoints(data).register(routes)
            BannerEndpoints(data, stub.baseUrl).register(routes)
            SettingsEndpoints(data).register(routes)
            AutoRenewalEndpoints(data, dataDir).register(routes)
            HoroscopePrivacyEndpoints(data).register(routes)
            ForgotPasswordEndpoints(data).register(routes)
            AccountDeletionEndpoints(data).register(routes)
            MultipleProfilesEndpoints(data).register(routes)
            EmailVerificationEndpoints(data).register(routes)
            PremiumTabEndpoints(data).register(routes)
            PaymentEndpoints(data).register(routes)
            NotificationLayerEndpoints(data).register(routes)
            DraftSettingsEndpoints(data).register(routes)
            DigitalIdEndpoints(data, stub.baseUrl).register(routes)
            ChatEndpoints(data, dataDir).register(routes)
            // One thread serves the requests in turn, so the endpoints share the state safely.
            server.createContext("/") { stub.handle(it) }
            server.executor = null
            server.start()
            return stub
        }

        private fun decode(text: String): String = URLDecoder.decode(text, Charsets.UTF_8)

        private fun parseQuery(raw: String?): Map<String, List<String>> {
            if (raw.isNullOrEmpty()) return emptyMap()
            return raw.split('&').filter { it.isNotEmpty() }.map {
                val eq = it.indexOf('=')
                if (eq < 0) decode(it) to "" else decode(it.substring(0, eq)) to decode(it.substring(eq + 1))
            }.groupBy({ it.first }, { it.second })
        }
    }
}
