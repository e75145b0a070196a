/*
 * Sends the multiple-profiles form to the backend and turns each answer into a Resource. Both
 * public calls share one request path. The HTTP method decides whether the form goes in the query
 * or in the body. The SOA headers are built afresh for every request. The status code and body
 * text go to toResource with the caller's serializer.
 */
package rogmultiple

import api.toResource
import apiclient.ApiLogger
import apiclient.ErrorMessages
import apiconfig.ApiDomains
import com.zalvara.android.data.network.models.ROGMultplDeleteOtrModel
import com.zalvara.android.data.network.models.ROGOverviewModel
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import gateway.ApiGateway
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.content.TextContent
import java.util.concurrent.CancellationException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * A member flagged for multiple profiles on the backend, at `api/users/{memberlogin}/multiple-profiles`
 * (the login is the form's `memberlogin`): `POST` of the form as a JSON object submits the reason
 * ([ROGMultplDeleteOtrModel]); `GET` with the form as query parameters reads why the account is
 * held ([ROGOverviewModel]).
 */
class MultipleProfilesApi(
    private val gateway: ApiGateway,
    private val soaHeaders: () -> SoaHeaders,
    private val apiDomains: ApiDomains,
) {

    suspend fun submit(params: Map<String, String>): Resource<ROGMultplDeleteOtrModel> =
        call(HttpMethod.Post, params, ROGMultplDeleteOtrModel.serializer())

    suspend fun overview(params: Map<String, String>): Resource<ROGOverviewModel> =
        call(HttpMethod.Get, params, ROGOverviewModel.serializer())

    /**
     * Cancellation is rethrown so the caller's coroutine still stops. Any other Exception, from
     * the network, from reading the body or from toResource, is logged and returned as an error
     * Resource instead of being thrown.
     */
    private suspend fun <T> call(method: HttpMethod, params: Map<String, String>, serializer: KSerializer<T>): Resource<T> = try {
        val response = gateway.httpClient().request {
            this.method = method
            // params must hold memberlogin. It names the member in the path and is still sent
            // along with the rest of the form.
            url("${apiDomains.userApi}api/users/${params["memberlogin"]}/multiple-profiles")
            headers { soaHeaders().toHeaders().forEach { (k, v) -> append(k, v) } }
            // A GET turns memberlogin=abc, reason=x into ?memberlogin=abc&reason=x. A POST sends
            // them as the JSON object {"memberlogin":"abc","reason":"x"}, with every value as a
            // string.
            if (method == HttpMethod.Get) {
                params.forEach { (k, v) -> parameter(k, v) }
            } else {
                setBody(TextContent(JsonObject(params.mapValues { JsonPrimitive(it.value) }).toString(), ContentType.Application.Json))
            }
        }
        toResource(response.status.value, response.bodyAsText(), serializer)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        ApiLogger.log(e)
        Resource.error(ErrorMessages.fromException(e))
    }
}
