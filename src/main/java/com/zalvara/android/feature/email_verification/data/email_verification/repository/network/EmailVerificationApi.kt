package com.zalvara.android.feature.email_verification.data.email_verification.repository.network

import apiconfig.ApiDomains
import apiresult.ApiResult
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.kmm.core.data.network.model.DataWrapper
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import dto.VerificationStatusResponse
import dto.VerifyEmailResponse
import gateway.ApiGateway
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.content.TextContent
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

    private suspend fun <T> call(verb: HttpMethod, body: String?, serializer: KSerializer<T>): ApiResult<T> =
        gateway.call(DataWrapper.serializer(serializer), soaHeaders) {
            url(apiDomains.baseUrl() + "api/users/" + preferenceUtil.memberLogin + "/email-verification")
            method = verb
            body?.let { setBody(TextContent(it, ContentType.Application.Json)) }
        }.map { it.data }
}
