package accountsettings

import apiconfig.AccessTokenProvider
import apiconfig.ApiDomains
import apiclient.JsonSupport
import com.zalvara.kmm.core.data.network.model.AppServerError
import com.zalvara.kmm.core.data.network.model.DataWrapper
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import gateway.ApiGateway
import io.ktor.client.request.headers
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.content.TextContent
import java.io.IOException
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import privacy.PrivacyPhoneListSetting

/**
 * The member's account settings as the backend keeps them: the date-of-birth format
 * ("ddmmyyyy" or "mmyyyy"), the verification badge visibility, the horoscope privacy, the
 * auto-renewal state (null without a renewing membership), the date the profile is hidden till
 * (empty when it shows), the phone privacy and the email.
 */
@Serializable
data class AccountSettings(
    @SerialName("dob_format") val dobFormat: String = "mmyyyy",
    @SerialName("badge_visible") val badgeVisible: Boolean = true,
    @SerialName("horoscope_privacy") val horoscopePrivacy: String? = null,
    @SerialName("auto_renewal") val autoRenewal: String? = null,
    @SerialName("hidden_till") val hiddenTill: String? = null,
    @SerialName("can_hide_delete") val canHideDelete: Boolean = true,
    @SerialName("phone_privacy") val phonePrivacy: PrivacyPhoneListSetting? = null,
    val email: String? = null,
)

/**
 * Reads and saves the member's account settings: `GET api/users/{login}/settings`, and `PUT` of
 * the same path with the changed settings by name. Both answer `{"data": AccountSettings}`; a
 * refusal throws [IOException] with the backend's message.
 */
class AccountSettingsRepository(
    private val gateway: ApiGateway,
    private val soaHeaders: () -> SoaHeaders,
    private val apiDomains: ApiDomains,
    private val accessTokenProvider: AccessTokenProvider,
    private val memberLogin: () -> String?,
) {

    suspend fun load(): AccountSettings = call(HttpMethod.Get, null)

    suspend fun save(changes: Map<String, String>): AccountSettings =
        call(HttpMethod.Put, JsonObject(changes.mapValues { JsonPrimitive(it.value) }).toString())

    private suspend fun call(httpMethod: HttpMethod, body: String?): AccountSettings {
        val requestHeaders = soaHeaders().copy(accessToken = accessTokenProvider.accessToken).toHeaders()
        val response = gateway.client().request(apiDomains.baseUrl() + "api/users/${memberLogin()}/settings") {
            method = httpMethod
            headers { requestHeaders.forEach { append(it.key, it.value) } }
            body?.let { setBody(TextContent(it, ContentType.Application.Json)) }
        }
        val text = response.bodyAsText()
        if (response.status.value !in 200..299) {
            throw IOException(runCatching { JsonSupport.json().decodeFromString(AppServerError.serializer(), text).error.message }
                .getOrNull() ?: "Settings request failed (${response.status.value})")
        }
        return JsonSupport.json().decodeFromString(DataWrapper.serializer(AccountSettings.serializer()), text).data
    }
}
