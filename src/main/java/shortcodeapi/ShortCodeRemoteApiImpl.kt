package shortcodeapi

import apiclient.ApiLogger
import apiclient.ErrorMessages
import apiclient.JsonSupport
import apiconfig.AccessTokenProvider
import apiconfig.ApiDomains
import apiresult.ApiError
import apiresult.ApiException
import apiresult.ApiResult
import apiresult.SuccessResult
import com.zalvara.kmm.core.data.network.model.AppServerError
import com.zalvara.kmm.core.data.network.model.DataWrapper
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import gateway.ApiGateway
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.statement.bodyAsText
import shortcode.ShortCodeResponseData
import java.util.concurrent.CancellationException

/**
 * Reads the short-code feed from `GET api/short-codes?version=...`. Failures come back as
 * ApiError or ApiException results; only cancellation is thrown.
 */
class ShortCodeRemoteApiImpl(
    private val gateway: ApiGateway,
    private val soaHeaders: () -> SoaHeaders,
    private val apiDomains: ApiDomains,
    private val accessTokenProvider: AccessTokenProvider,
) : IShortCodeRemoteApi {

    override suspend fun getShortCodeData(shortCodeVersion: String): ApiResult<DataWrapper<ShortCodeResponseData>> {
        val url = apiDomains.baseUrl() + "api/short-codes"
        val requestHeaders = soaHeaders().copy(accessToken = accessTokenProvider.accessToken).toHeaders()
        return try {
            val response = gateway.client().get(url) {
                parameter("version", shortCodeVersion)
                headers { requestHeaders.forEach { append(it.key, it.value) } }
            }
            val status = response.status.value
            val body = response.bodyAsText()
            try {
                if (status in 200..299) {
                    SuccessResult(
                        JsonSupport.json().decodeFromString(DataWrapper.serializer(ShortCodeResponseData.serializer()), body),
                        status
                    )
                } else {
                    val error = JsonSupport.json().decodeFromString(AppServerError.serializer(), body)
                    ApiError(code = status, error = error, message = error.error.message)
                }
            } catch (e: Exception) {
                ApiLogger.log(e)
                ApiError(code = status, message = ErrorMessages.messageFor(e))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ApiLogger.log(e)
            ApiException(throwable = e, message = ErrorMessages.messageFor(e))
        }
    }
}
