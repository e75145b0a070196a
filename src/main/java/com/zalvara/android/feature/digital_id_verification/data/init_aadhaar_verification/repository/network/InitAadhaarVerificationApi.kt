package com.zalvara.android.feature.digital_id_verification.data.init_aadhaar_verification.repository.network

import aadhaar.AadhaarVerificationData
import apiclient.ApiLogger
import apiclient.ErrorMessages
import apiclient.JsonSupport
import apiconfig.ApiDomains
import apiresult.ApiError
import apiresult.ApiException
import apiresult.ApiResult
import apiresult.SuccessResult
import com.zalvara.kmm.core.data.network.model.AppServerError
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import credentials.AuthCredentialRepo
import gateway.ApiGateway
import io.ktor.client.request.headers
import io.ktor.client.request.preparePost
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.CancellationException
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
        val headers = soaHeadersProvider().toHeaders()
        val json = JsonSupport.json()
        return try {
            val response = networkGateway.httpClient().preparePost {
                url(url)
                contentType(ContentType.Application.Json)
                headers { headers.forEach { (k, v) -> append(k, v) } }
                setBody(buildJsonObject {
                    put("type", type)
                    put("callback_url", callbackUrl)
                    put("cancel_url", cancelUrl)
                }.toString())
            }.execute()
            val statusCode = response.status.value
            val body = response.bodyAsText()
            try {
                if (statusCode !in 200..299) {
                    val error = json.decodeFromString(AppServerError.serializer(), body)
                    ApiError(code = statusCode, error = error, message = error.error.message)
                } else {
                    SuccessResult(json.decodeFromString(AadhaarVerificationData.serializer(), body), statusCode)
                }
            } catch (e: Exception) {
                ApiLogger.log(e)
                ApiError(code = statusCode, message = ErrorMessages.fromException(e))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ApiLogger.log(e)
            ApiException(throwable = e, message = ErrorMessages.fromException(e))
        }
    }
}
