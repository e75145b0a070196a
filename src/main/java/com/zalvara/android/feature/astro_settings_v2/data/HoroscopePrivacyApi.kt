package com.zalvara.android.feature.astro_settings_v2.data

import api.toResource
import apiclient.ApiLogger
import apiclient.ErrorMessages
import apiconfig.ApiDomains
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import gateway.ApiGateway
import io.ktor.client.request.headers
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.content.TextContent
import java.util.concurrent.CancellationException
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import memberauth.MemberLoginProvider

/**
 * Saves who may see the signed-in member's horoscope: `PUT api/users/{login}/horoscope-privacy`
 * with `{"horoscope_privacy": "Show All" | "When I Contact" | "Hidden"}`.
 */
class HoroscopePrivacyApi(
    private val gateway: ApiGateway,
    private val soaHeaders: () -> SoaHeaders,
    private val apiDomains: ApiDomains,
    private val memberLoginProvider: MemberLoginProvider,
) {

    suspend fun save(privacy: String): Resource<JsonObject> = try {
        val response = gateway.httpClient().put("${apiDomains.userApi}api/users/${memberLoginProvider.getMemberLogin()}/horoscope-privacy") {
            headers { soaHeaders().toHeaders().forEach { (k, v) -> append(k, v) } }
            setBody(TextContent(buildJsonObject { put("horoscope_privacy", privacy) }.toString(), ContentType.Application.Json))
        }
        toResource(response.status.value, response.bodyAsText(), JsonObject.serializer())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        ApiLogger.log(e)
        Resource.error(ErrorMessages.fromException(e))
    }
}
