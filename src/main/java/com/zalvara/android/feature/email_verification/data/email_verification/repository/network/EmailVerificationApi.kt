package com.zalvara.android.feature.email_verification.data.email_verification.repository.network

import apiclient.ApiLogger
import apiclient.ErrorMessages
import apiclient.JsonSupport
import apiconfig.ApiDomains
import apiresult.ApiError
import apiresult.ApiException
import apiresult.ApiResult
import apiresult.SuccessResult
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.kmm.core.data.network.model.AppServerError
import com.zalvara.kmm.core.data.network.model.DataWrapper
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import dto.VerificationStatusResponse
import dto.VerifyEmailResponse
import gateway.ApiGateway
import io.ktor.client.request.headers
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.content.TextContent
import kotlinx.coroutines.CancellationException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * The signed-in member's email confirmation on the backend (paths the stand-in chose):
 * `GET api/users/{login}/email-verification` answers the address and whether it is confirmed;
 * `POST` with `{"email"}` sends a confirmation mail to that address, which the backend keeps as the
 * member's (unconfirmed) when it is a new one. Both answer `{"data": {"email", "verified"}}`.
 */
class EmailVerificationApi(
    private val gateway: ApiGateway,
    private val apiDomains: ApiDomains,
    private val preferenceUtil: PreferenceUtil,
    private val soaHeaders: () -> SoaHeaders,
) {
    suspend fun fetchVerificationStatus(): ApiResult<VerificationStatusResponse> =
        call(HttpMethod.Get, null, VerificationStatusResponse.serializer())

    suspend fun submitEmailForVerification(email: String): ApiResult<VerifyEmailResponse> =
        call(HttpMethod.Post, buildJsonObject { put("email", email) }.toString(), VerifyEmailResponse.serializer())

    private suspend fun <T> call(verb: HttpMethod, body: String?, serializer: KSerializer<T>): ApiResult<T> = try {
        val response = gateway.client().request {
            url(apiDomains.baseUrl() + "api/users/" + preferenceUtil.memberLogin + "/email-verification")
            method = verb
            headers { soaHeaders().toHeaders().forEach { (k, v) -> append(k, v) } }
            body?.let { setBody(TextContent(it, ContentType.Application.Json)) }
        }
        val json = JsonSupport.json()
        val text = response.bodyAsText()
        try {
            if (response.status.value !in 200..299) {
                val error = json.decodeFromString(AppServerError.serializer(), text)
                ApiError(code = response.status.value, error = error, message = error.error.message)
            } else {
                SuccessResult(json.decodeFromString(DataWrapper.serializer(serializer), text).data, response.status.value)
            }
        } catch (e: Exception) {
            ApiLogger.log(e)
            ApiError(code = response.status.value, message = ErrorMessages.fromException(e))
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        ApiLogger.log(e)
        ApiException(throwable = e, message = ErrorMessages.fromException(e))
    }
}
