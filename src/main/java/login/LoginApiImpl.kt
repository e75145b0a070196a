/*
 * Signs the member in over HTTP, with both calls sending a POST through one private helper. The
 * helper builds the URL from the main API domain, adds the query parameters, the SOA headers and a
 * JSON body, then blocks the calling thread until the answer becomes a Resource. Any exception
 * while sending or reading is logged and returned as an error Resource instead of being thrown.
 */
package login

import api.toResource
import apiclient.ApiLogger
import apiclient.ErrorMessages
import apiconfig.ApiDomains
import com.zalvara.android.data.network.models.AuthData
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import gateway.ApiGateway
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.request.preparePost
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.content.TextContent
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * [LoginApi] over the backend: `POST api/users/login` with `{"username", "password"}`, and
 * `POST api/users/{login}/autologin` with the autologin token. Both answer [AuthData]; a refused
 * sign-in comes back UNSUCCESSFUL with the backend's error body.
 */
class LoginApiImpl(
    private val gateway: ApiGateway,
    private val soaHeaders: () -> SoaHeaders,
    private val apiDomains: ApiDomains,
) : LoginApi {

    override fun login(username: String, password: String): Resource<AuthData> =
        post("api/users/login", emptyList(), buildJsonObject {
            // buildJsonObject escapes the values, so quotes or backslashes in a password still
            // give valid JSON.
            put("username", username)
            put("password", password)
        }.toString())

    /**
     * The token and flag travel as query parameters with an empty body, and isFromReg is sent as
     * the text true or false.
     */
    override fun updateLogin(memberLogin: String, autologinToken: String, isFromReg: Boolean): Resource<AuthData> =
        post(
            "api/users/$memberLogin/autologin",
            listOf("autologin_token" to autologinToken, "is_from_reg" to isFromReg.toString()),
            "",
        )

    private fun post(path: String, params: List<Pair<String, String>>, body: String): Resource<AuthData> = runBlocking {
        try {
            val response = gateway.httpClient().preparePost {
                url("${apiDomains.mainApi}$path")
                params.forEach { (k, v) -> parameter(k, v) }
                // soaHeaders is a function, so the headers are built anew on every request rather
                // than once at construction.
                headers { soaHeaders().toHeaders().forEach { (k, v) -> append(k, v) } }
                setBody(TextContent(body, ContentType.Application.Json))
            }.execute()
            toResource(response.status.value, response.bodyAsText(), AuthData.serializer())
        } catch (e: Exception) {
            ApiLogger.log(e)
            Resource.error(ErrorMessages.fromException(e))
        }
    }
}
