/*
 * Fetches a profile's share link and returns it as an ApiResult. fetchShareProfile builds the URL
 * and headers, then sends a GET with profileId as a query parameter. It reads the status and text
 * body, decoding a 2xx body as a DataWrapper around ShareProfileLink and any other status as
 * AppServerError. The wrapped result is then mapped to its data field before it is returned.
 */
package app.profilecard.network

import gateway.ApiGateway
import apiclient.ApiLogger
import apiclient.ErrorMessages
import apiclient.JsonSupport
import apiclient.RawHttpResponse
import apiconfig.AccessTokenProvider
import apiconfig.ApiDomains
import apiresult.ApiError
import apiresult.ApiException
import apiresult.ApiResult
import apiresult.SuccessResult
import com.zalvara.kmm.core.data.network.model.AppServerError
import com.zalvara.kmm.core.data.network.model.DataWrapper
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import shareprofile.ShareProfileLink
import java.util.concurrent.CancellationException

/**
 * soaHeaders is invoked once per fetch, so the headers are rebuilt for every request.
 */
class ShareProfileApiImpl(
    private val gateway: ApiGateway,
    private val soaHeaders: () -> SoaHeaders,
    private val apiDomains: ApiDomains,
    private val accessTokenProvider: AccessTokenProvider,
) : ShareProfileApi {

    override suspend fun fetchShareProfile(memberLogin: String, profileId: String): ApiResult<ShareProfileLink> {
        // memberLogin goes into the path and baseUrl() must end in a slash: base "x/" and login
        // "abc" give "x/api/profiles/abc/profile-share-link".
        val url = "${apiDomains.baseUrl()}api/profiles/$memberLogin/profile-share-link"

        // The provider's current access token overrides the token in the SOA headers.
        val requestHeaders =
            soaHeaders
                .invoke()
                .copy(accessToken = accessTokenProvider.accessToken)
                .toHeaders()

        // The result is typed as the wrapped form so that success, error and exception branches
        // share one type before unwrapping.
        val result: ApiResult<DataWrapper<ShareProfileLink>> =
            try {
                val response = gateway.client().get(url) {
                    headers {
                        contentType(ContentType.parse("application/json"))
                        // parameter resolves to the request builder and writes to the URL, so
                        // profile "p1" adds profileId=p1 to the query rather than a header.
                        parameter("profileId", profileId)
                        requestHeaders.forEach { append(it.key, it.value) }
                    }
                }
                val raw = RawHttpResponse(response.status.value, response.bodyAsText())

                try {
                    // Only 2xx bodies are read as DataWrapper; any other status is parsed as
                    // AppServerError and keeps its status code.
                    if (raw.statusCode in 200..299) {
                        val payload =
                            JsonSupport.json().decodeFromString(
                                DataWrapper.serializer(ShareProfileLink.serializer()),
                                raw.body!!,
                            )
                        SuccessResult(payload, raw.statusCode)
                    } else {
                        val error = JsonSupport.json().decodeFromString(AppServerError.serializer(), raw.body!!)
                        ApiError(code = raw.statusCode, error = error, message = error.error.message)
                    }
                } catch (t: Exception) {
                    // A null body or JSON that fits neither shape ends here as ApiError with the
                    // response's status code.
                    ApiLogger.log(t)
                    ApiError(code = raw.statusCode, message = ErrorMessages.messageFor(t))
                }
            } catch (t: CancellationException) {
                // Cancellation is rethrown first so the coroutine stops instead of the
                // cancellation being reported as an ApiException.
                throw t
            } catch (t: Exception) {
                // No response was obtained here, so the result holds the throwable instead of a
                // status code.
                ApiLogger.log(t)
                ApiException(throwable = t, message = ErrorMessages.messageFor(t))
            }

        // Unwraps the `data` envelope of the response.
        return result.map { it.data }
    }
}
