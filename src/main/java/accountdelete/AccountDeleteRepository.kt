package accountdelete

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
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** What the deletion flow starts from: whether the member lives outside India, and the care line (number, or email for those abroad). */
@Serializable
data class AccountDeletionStart(
    @SerialName("is_nri") val isNri: Boolean = false,
    @SerialName("care_number") val careNumber: String? = null,
    @SerialName("care_email") val careEmail: String? = null,
)

/** The day a hidden profile shows again (ISO date). */
@Serializable
data class HiddenProfile(@SerialName("hidden_till") val hiddenTill: String)

/** A refusal of the backend: its message short code and message. */
class AccountDeleteError(val code: String?, message: String) : IOException(message)

/**
 * The member's hide and delete calls, under `api/users/{login}/`: `GET account-deletion` (the
 * start), `POST hide` with the days, `POST success-story`, `POST account-deletion/otp` (an OTP
 * sent by SMS), and `POST account-deletion` with that OTP and what the member told, which deletes
 * the profile. Each answers `{"data": ...}`; a refusal throws [AccountDeleteError].
 */
class AccountDeleteRepository(
    private val gateway: ApiGateway,
    private val soaHeaders: () -> SoaHeaders,
    private val apiDomains: ApiDomains,
    private val accessTokenProvider: AccessTokenProvider,
    private val memberLogin: () -> String?,
) {

    suspend fun start(): AccountDeletionStart = call(HttpMethod.Get, "account-deletion", null, AccountDeletionStart.serializer())

    suspend fun hide(days: Int): HiddenProfile = call(HttpMethod.Post, "hide", mapOf("days" to days.toString()), HiddenProfile.serializer())

    suspend fun submitSuccessStory(summary: String, identity: String, photos: Int) {
        call(HttpMethod.Post, "success-story", mapOf("summary" to summary, "identity" to identity, "photos" to photos.toString()), JsonObject.serializer())
    }

    suspend fun sendOtp() {
        call(HttpMethod.Post, "account-deletion/otp", emptyMap(), JsonObject.serializer())
    }

    /** Deletes the profile with the [otp] sent, telling the reason, remarks and CSAT in [details]. */
    suspend fun delete(otp: String, details: Map<String, String>) {
        call(HttpMethod.Post, "account-deletion", details + ("otp" to otp), JsonObject.serializer())
    }

    private suspend fun <T> call(httpMethod: HttpMethod, path: String, body: Map<String, String>?, serializer: KSerializer<T>): T {
        val requestHeaders = soaHeaders().copy(accessToken = accessTokenProvider.accessToken).toHeaders()
        val response = gateway.client().request(apiDomains.baseUrl() + "api/users/${memberLogin()}/$path") {
            method = httpMethod
            headers { requestHeaders.forEach { append(it.key, it.value) } }
            body?.let { setBody(TextContent(JsonObject(it.mapValues { e -> JsonPrimitive(e.value) }).toString(), ContentType.Application.Json)) }
        }
        val text = response.bodyAsText()
        if (response.status.value !in 200..299) {
            val error = runCatching { JsonSupport.json().decodeFromString(AppServerError.serializer(), text).error }.getOrNull()
            throw AccountDeleteError(error?.messageShortcode, error?.message ?: "Request failed (${response.status.value})")
        }
        return JsonSupport.json().decodeFromString(DataWrapper.serializer(serializer), text).data
    }
}
