/*
 * Fetches the short-code feed through the gateway's call helper, which decodes the body as a
 * DataWrapper of ShortCodeResponseData. The headers are the shared SOA headers with the access
 * token replaced by the provider's current one. The caller's version goes in the version query
 * parameter.
 */
package shortcodeapi

import apiconfig.AccessTokenProvider
import apiconfig.ApiDomains
import apiresult.ApiResult
import com.zalvara.kmm.core.data.network.model.DataWrapper
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import gateway.ApiGateway
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import shortcode.ShortCodeResponseData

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
        return gateway.call(DataWrapper.serializer(ShortCodeResponseData.serializer()), { soaHeaders().copy(accessToken = accessTokenProvider.accessToken) }) {
            url(apiDomains.baseUrl() + "api/short-codes")
            parameter("version", shortCodeVersion)
        }
    }
}
