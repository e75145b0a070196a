package gateway

import apiclient.ApiLogger
import apiclient.ErrorMessages
import apiclient.JsonSupport
import apiresult.ApiError
import apiresult.ApiException
import apiresult.ApiResult
import apiresult.SuccessResult
import com.zalvara.kmm.core.data.network.model.AppServerError
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import io.ktor.client.HttpClient
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.client.request.prepareRequest
import io.ktor.client.statement.bodyAsText
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.CancellationException
import kotlinx.serialization.KSerializer

/**
 * Holds the one Ktor client every backend call goes through. Bodies are JSON through the shared
 * Json; a non-2xx status is returned to the caller, which maps it to an error result ([call] does
 * that mapping for the clients that share it).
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

    /**
     * Sends [request] with the [soaHeaders] and answers a 2xx body decoded by [serializer], any other
     * status as an [ApiError] with the backend's [AppServerError]; a body that does not decode is an
     * ApiError with the status alone, a request that fails an [ApiException]. Cancellation is rethrown.
     */
    suspend fun <T> call(serializer: KSerializer<T>, soaHeaders: () -> SoaHeaders, request: HttpRequestBuilder.() -> Unit): ApiResult<T> = try {
        val response = client.prepareRequest {
            request()
            headers { soaHeaders().toHeaders().forEach { (k, v) -> append(k, v) } }
        }.execute()
        val statusCode = response.status.value
        val body = response.bodyAsText()
        val json = JsonSupport.json()
        try {
            if (statusCode !in 200..299) {
                val error = json.decodeFromString(AppServerError.serializer(), body)
                ApiError(code = statusCode, error = error, message = error.error.message)
            } else {
                SuccessResult(json.decodeFromString(serializer, body), statusCode)
            }
        } catch (e: Exception) {
            ApiLogger.log(e)
            ApiError(code = statusCode, message = ErrorMessages.fromException(e))
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        ApiLogger.log(e)
        ApiException(throwable = e, message = ErrorMessages.fromException(e))
    }
}
