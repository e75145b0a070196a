package truecaller.repo

import apiclient.ApiLogger
import apiconfig.ApiDomains
import app.zalritor.ZalriTor
import com.google.gson.Gson
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import gateway.ApiGateway
import io.ktor.client.request.headers
import io.ktor.client.request.preparePost
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.content.TextContent
import io.ktor.http.isSuccess
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Trades a one-tap sign-in's authorization code for the member's phone number and name:
 * `POST api/users/truecaller/token` (a path the code does not name) with the grant type, client
 * id, code and code verifier. Null when the backend refuses it or cannot be reached.
 */
class TrueCallerRepo(
    private val gateway: ApiGateway,
    private val soaHeaders: () -> SoaHeaders,
    private val apiDomains: ApiDomains,
) {
    suspend fun getAccessToken(grantType: String, clientId: String, code: String, codeVerifier: String): ZalriTor? = try {
        val response = gateway.httpClient().preparePost {
            url("${apiDomains.mainApi}api/users/truecaller/token")
            headers { soaHeaders().toHeaders().forEach { (k, v) -> append(k, v) } }
            setBody(TextContent(buildJsonObject {
                put("grant_type", grantType)
                put("client_id", clientId)
                put("code", code)
                put("code_verifier", codeVerifier)
            }.toString(), ContentType.Application.Json))
        }.execute()
        if (response.status.isSuccess()) Gson().fromJson(response.bodyAsText(), ZalriTor::class.java) else null
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        ApiLogger.log(e)
        null
    }
}
