package com.zalvara.android.feature.digital_id_verification.data.init_aadhaar_verification.repository.network

import aadhaar.AadhaarVerificationData
import apiconfig.ApiDomains
import apiresult.ApiResult
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import credentials.AuthCredentialRepo
import gateway.ApiGateway
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Starts an ID verification of the signed-in member on the backend:
 * `POST api/users/{memberlogin}/aadhaar-verification` with `{"type", "callback_url", "cancel_url"}`
 * answers `{"url"}`, the verification page to open, which returns to the callback or cancel address.
 */
class InitAadhaarVerificationApi(
    private val networkGateway: ApiGateway,
    private val apiDomains: ApiDomains,
    private val soaHeadersProvider: () -> SoaHeaders,
    private val authCredentialRepo: AuthCredentialRepo,
) {

    suspend fun initAadhaarVerification(type: String, callbackUrl: String, cancelUrl: String): ApiResult<AadhaarVerificationData> {
        val url = apiDomains.baseUrl() + "api/users/" + authCredentialRepo.getMemberLogin() + "/aadhaar-verification"
        val headers = soaHeadersProvider()
        return networkGateway.call(AadhaarVerificationData.serializer(), { headers }) {
            method = HttpMethod.Post
            url(url)
            contentType(ContentType.Application.Json)
            setBody(buildJsonObject {
                put("type", type)
                put("callback_url", callbackUrl)
                put("cancel_url", cancelUrl)
            }.toString())
        }
    }
}
