/*
 * Reads or sets the signed-in member's auto-subscription over HTTP with the gateway's Ktor client
 * and returns the answer as a Resource. Both public methods go through call, which builds the URL
 * from the user API domain and the current member login, adds the SOA headers, and adds a JSON
 * body only for the update. Any exception other than cancellation is logged and returned as an
 * error Resource, not thrown.
 */
package autosubscription

import api.toResource
import apiclient.ApiLogger
import apiclient.ErrorMessages
import apiconfig.ApiDomains
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.account_settings.data.repository.network.model.AutoSubscriptionResponse
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import gateway.ApiGateway
import io.ktor.client.request.headers
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.content.TextContent
import java.util.concurrent.CancellationException
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import memberauth.MemberLoginProvider

/**
 * The signed-in member's auto-renewal on the backend: `GET api/users/{login}/auto-subscription`,
 * and `PUT` of the same path with `{"consent": "Y" | "N"}` to turn it on or off. Both answer
 * [AutoSubscriptionResponse].
 */
class AutoSubscriptionApi(
    private val gateway: ApiGateway,
    private val soaHeaders: () -> SoaHeaders,
    private val apiDomains: ApiDomains,
    private val memberLoginProvider: MemberLoginProvider,
) {

    suspend fun getAutoSubscription(): Resource<AutoSubscriptionResponse> = call(HttpMethod.Get, null)

    /**
     * For example, enable = true sends {"consent":"Y"} and false sends {"consent":"N"}.
     */
    suspend fun updateAutoSubscription(enable: Boolean): Resource<AutoSubscriptionResponse> =
        call(HttpMethod.Put, buildJsonObject { put("consent", if (enable) "Y" else "N") }.toString())

    private suspend fun call(method: HttpMethod, body: String?): Resource<AutoSubscriptionResponse> = try {
        val response = gateway.httpClient().request {
            this.method = method
            // The login is read on every call, so the path always names the member signed in at
            // that moment. The domain is joined without a separator, so userApi must end with a
            // slash.
            url("${apiDomains.userApi}api/users/${memberLoginProvider.getMemberLogin()}/auto-subscription")
            // soaHeaders is a function and is called per request, so each call gets headers built
            // at that time.
            headers { soaHeaders().toHeaders().forEach { (k, v) -> append(k, v) } }
            // A GET passes a null body, so no content is set.
            body?.let { setBody(TextContent(it, ContentType.Application.Json)) }
        }
        toResource(response.status.value, response.bodyAsText(), AutoSubscriptionResponse.serializer())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Every other failure, network or decoding, becomes an error Resource whose message comes
        // from the exception.
        ApiLogger.log(e)
        Resource.error(ErrorMessages.fromException(e))
    }
}
