package gateway

import apiclient.JsonSupport
import io.ktor.client.HttpClient
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json

/**
 * Holds the one Ktor client every backend call goes through. Bodies are JSON through the shared
 * Json; a non-2xx status is returned to the caller, which maps it to an error result.
 */
class ApiGateway(engine: HttpClientEngine = OkHttp.create()) {
    private val client: HttpClient by lazy {
        HttpClient(engine) {
            expectSuccess = false
            install(ContentNegotiation) { json(JsonSupport.json()) }
        }
    }

    fun client(): HttpClient = client

    fun httpClient(): HttpClient = client
}
