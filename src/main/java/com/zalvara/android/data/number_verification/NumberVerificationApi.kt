/*
 * Each mobile-number call is built from the stored member login and the current headers, and its
 * request model is sent as JSON text. The status code and body then become a Resource holding a
 * JSON object. The three public calls differ only in HTTP verb, path suffix and body, and all of
 * them go through call().
 */
package com.zalvara.android.data.number_verification

import api.toResource
import apiclient.ApiLogger
import apiclient.ErrorMessages
import apiclient.JsonSupport
import apiconfig.ApiDomains
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import gateway.ApiGateway
import io.ktor.client.request.headers
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.content.TextContent
import java.util.concurrent.CancellationException
import kotlinx.serialization.json.JsonObject

/**
 * The signed-in member's mobile number on the backend: `PUT api/users/{login}/mobile` takes a new
 * number, `POST …/mobile/otp` sends an OTP to it and `POST …/mobile/verify` checks the OTP typed.
 * A refused call comes back UNSUCCESSFUL with the backend's error message.
 */
class NumberVerificationApi(
    private val preferenceUtil: PreferenceUtil,
    private val gateway: ApiGateway,
    private val soaHeaders: () -> SoaHeaders,
    private val apiDomains: ApiDomains,
) {
    suspend fun updateNumber(model: RequestDataModel): Resource<JsonObject> =
        call(HttpMethod.Put, "", JsonSupport.json().encodeToString(RequestDataModel.serializer(), model))

    suspend fun sendOtp(model: RequestDataModel): Resource<JsonObject> =
        call(HttpMethod.Post, "/otp", JsonSupport.json().encodeToString(RequestDataModel.serializer(), model))

    suspend fun verifyOtp(model: VerifyOtpRequestDataModel): Resource<JsonObject> =
        call(HttpMethod.Post, "/verify", JsonSupport.json().encodeToString(VerifyOtpRequestDataModel.serializer(), model))

    /**
     * Any failure other than cancellation is logged and returned as an error Resource rather than
     * thrown, so callers only need to check the Resource.
     */
    private suspend fun call(verb: HttpMethod, path: String, body: String): Resource<JsonObject> = try {
        val response = gateway.client().request {
            // The base URL is joined with no separator, so it must end in a slash. With login ZA1
            // and path "/otp" the URL ends in api/users/ZA1/mobile/otp, and updateNumber's empty
            // path ends at /mobile. The login is read again on every call.
            url(apiDomains.baseUrl() + "api/users/" + preferenceUtil.memberLogin + "/mobile" + path)
            method = verb
            // soaHeaders is a function invoked for each request, so the headers match the session
            // at the moment of sending rather than when this object was built.
            headers { soaHeaders().toHeaders().forEach { (k, v) -> append(k, v) } }
            setBody(TextContent(body, ContentType.Application.Json))
        }
        toResource(response.status.value, response.bodyAsText(), JsonObject.serializer())
    } catch (e: CancellationException) {
        // Rethrown so that coroutine cancellation reaches the caller instead of turning into an
        // error result.
        throw e
    } catch (e: Exception) {
        ApiLogger.log(e)
        Resource.error(ErrorMessages.fromException(e))
    }
}
