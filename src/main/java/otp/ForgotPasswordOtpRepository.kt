package otp

import api.toResource
import apiclient.ApiLogger
import apiclient.ErrorMessages
import apiconfig.ApiDomains
import com.shaaditech.helpers.arch.Status
import com.zalvara.android.data.network.forget_password.ResetPasswordResponse
import com.zalvara.android.data.network.forget_password.SendOtpResponseWithData
import com.zalvara.android.data.network.forget_password.VerifyOtpResponse
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import gateway.ApiGateway
import io.ktor.client.request.headers
import io.ktor.client.request.prepareRequest
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.content.TextContent
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * The forgot-password calls, made while signed out: `POST api/users/password/otp` with
 * `{"username"}` sends an OTP to the member named by email or mobile, `POST
 * api/users/password/otp/verify` with `{"username", "otp"}` checks it, and `PUT
 * api/users/password` with `{"username", "otp", "password"}` sets the new password. It keeps the
 * username the last OTP was sent for, as the OTP and reset screens carry only the OTP. A refused
 * call comes back as ERROR with the backend's message.
 */
class ForgotPasswordOtpRepository(
    private val gateway: ApiGateway,
    private val soaHeaders: () -> SoaHeaders,
    private val apiDomains: ApiDomains,
) {
    private var username = ""

    fun sendOtp(username: String): Resource<SendOtpResponseWithData> {
        this.username = username
        return call(HttpMethod.Post, "api/users/password/otp", SendOtpResponseWithData.serializer()) {}
    }

    fun verifyOtp(otp: String): Resource<VerifyOtpResponse> =
        call(HttpMethod.Post, "api/users/password/otp/verify", VerifyOtpResponse.serializer()) { put("otp", otp) }

    fun resetPassword(otp: String, password: String): Resource<ResetPasswordResponse> =
        call(HttpMethod.Put, "api/users/password", ResetPasswordResponse.serializer()) {
            put("otp", otp)
            put("password", password)
        }

    private fun <T> call(method: HttpMethod, path: String, serializer: KSerializer<T>, body: JsonObjectBuilder.() -> Unit): Resource<T> = runBlocking {
        try {
            val response = gateway.httpClient().prepareRequest {
                this.method = method
                url("${apiDomains.mainApi}$path")
                headers { soaHeaders().toHeaders().forEach { (k, v) -> append(k, v) } }
                setBody(TextContent(buildJsonObject { put("username", username); body() }.toString(), ContentType.Application.Json))
            }.execute()
            val result = toResource(response.status.value, response.bodyAsText(), serializer)
            if (result.status == Status.UNSUCCESSFUL) result.copy(status = Status.ERROR) else result
        } catch (e: Exception) {
            ApiLogger.log(e)
            Resource.error(ErrorMessages.fromException(e))
        }
    }
}
