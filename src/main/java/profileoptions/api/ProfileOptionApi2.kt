/*
 * Sends a member's profile option requests to the server's misuse and intent endpoints and turns
 * each reply into an ApiResult. Each public call builds its URL from the base URL and member
 * login, and takes fresh SOA headers carrying the current access token. It encodes the request's
 * metadata and data as a two-key JSON body, sends it, then passes the status and raw text to
 * handleResponse. Transport failures become ApiException results, while coroutine cancellation is
 * rethrown.
 */
package profileoptions.api

import payload.PayloadMetadata
import app.profile.options.ProfileMisuseNetworkModel
import profileoptions.request.ProfileOptionChatCodeRequest
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileOptionData2
import com.zalvara.kmm.core.data.network.model.AppServerError
import com.zalvara.kmm.core.data.network.model.DataWrapper
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import gateway.ApiGateway
import apiclient.ApiLogger
import apiclient.ErrorMessages
import apiclient.JsonSupport
import apiconfig.AccessTokenProvider
import apiconfig.ApiDomains
import com.zalvara.kmm.core.data.network.json.toJsonElement
import apiresult.ApiError
import apiresult.ApiException
import apiresult.ApiResult
import apiresult.SuccessResult
import io.ktor.client.request.headers
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import java.util.concurrent.CancellationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

class ProfileOptionApi2(
    private val gateway: ApiGateway,
    private val soaHeaders: () -> SoaHeaders,
    private val apiDomains: ApiDomains,
    private val accessTokenProvider: AccessTokenProvider,
) : ProfileOptionApi {

    /**
     * Encodes each half with its own serializer, so the body always has exactly the keys
     * "metadata" and "data"; callDeleteProfileIntent builds the same map inline after changing the
     * data.
     */
    private fun buildRequestBody(profileOption: ProfileOptionChatCodeRequest): Map<String, JsonElement> {
        val json = JsonSupport.json()
        val metadataJson: JsonElement = json.encodeToJsonElement(PayloadMetadata.serializer(), profileOption.metadata)

        val dataJson = json.encodeToJsonElement(ProfileOptionData2.serializer(), profileOption.data)
        return mapOf("metadata" to metadataJson, "data" to dataJson)
    }

    override suspend fun callProfileMisuse(
        profileOption: ProfileOptionChatCodeRequest,
        memberLogin: String,
    ): ApiResult<DataWrapper<ProfileMisuseNetworkModel>> {
        // No slash is added between the parts, so base "x/" and login "m1" give "x/api/misuse/m1".
        val url = apiDomains.baseUrl() + "api/misuse/" + memberLogin
        // soaHeaders is invoked and the token read on every call, so a refreshed token is picked
        // up by the next request.
        val headers = soaHeaders().copy(accessToken = accessTokenProvider.accessToken).toHeaders()
        val body = buildRequestBody(profileOption)
        @Suppress("TooGenericExceptionCaught", "SwallowedException")
        return try {
            val response = gateway.client().request {
                this.url(url)
                this.headers {
                    // setBody and contentType resolve to the enclosing request builder, so the
                    // body and JSON content type are set on the request even though they are
                    // called inside the headers block.
                    setBody(body.toJsonElement())
                    contentType(ContentType.parse("application/json"))
                    for ((key, value) in headers) {
                        append(key, value)
                    }
                }
                method = HttpMethod.Post
            }

            // The declared return type fixes the reified T, so the body is decoded into
            // DataWrapper of ProfileMisuseNetworkModel here and into JsonObject in the other
            // calls.
            handleResponse(response.status.value, response.bodyAsText())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ApiLogger.logError(e)
            // Any other failure from sending or reading the reply is logged and returned as an
            // ApiException holding the exception and a message chosen for it.
            ApiException(null, e, ErrorMessages.messageFor(e))
        }
    }

    /**
     * Same URL, headers and body as callProfileMisuse, but sent with PUT.
     */
    override suspend fun updateProfileMisuse(
        profileOption: ProfileOptionChatCodeRequest,
        memberLogin: String,
    ): ApiResult<JsonObject> {
        val url = apiDomains.baseUrl() + "api/misuse/" + memberLogin
        val headers = soaHeaders().copy(accessToken = accessTokenProvider.accessToken).toHeaders()
        val body = buildRequestBody(profileOption)
        return try {
            val response = gateway.client().request {
                this.url(url)
                this.headers {
                    setBody(body.toJsonElement())
                    contentType(ContentType.parse("application/json"))
                    for ((key, value) in headers) {
                        append(key, value)
                    }
                }
                method = HttpMethod.Put
            }

            handleResponse(response.status.value, response.bodyAsText())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ApiLogger.logError(e)
            ApiException(null, e, ErrorMessages.messageFor(e))
        }
    }

    /**
     * Posts to the intents path for the member.
     */
    override suspend fun callProfileIntent(
        profileOption: ProfileOptionChatCodeRequest,
        memberLogin: String,
    ): ApiResult<JsonObject> {
        val url = apiDomains.baseUrl() + "api/intents/" + memberLogin
        val headers = soaHeaders().copy(accessToken = accessTokenProvider.accessToken).toHeaders()
        val body = buildRequestBody(profileOption)
        return try {
            val response = gateway.client().request {
                this.url(url)
                this.headers {
                    setBody(body.toJsonElement())
                    contentType(ContentType.parse("application/json"))
                    for ((key, value) in headers) {
                        append(key, value)
                    }
                }
                method = HttpMethod.Post
            }

            handleResponse(response.status.value, response.bodyAsText())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ApiLogger.logError(e)
            ApiException(null, e, ErrorMessages.messageFor(e))
        }
    }

    /**
     * Sends DELETE with a JSON body to the same intents URL that callProfileIntent posts to.
     */
    override suspend fun callDeleteProfileIntent(
        profileOption: ProfileOptionChatCodeRequest,
        memberLogin: String,
    ): ApiResult<JsonObject> {
        val url = apiDomains.baseUrl() + "api/intents/" + memberLogin
        val headers = soaHeaders().copy(accessToken = accessTokenProvider.accessToken).toHeaders()

        // A blocked intent is sent with its selected value as a single-item list.
        val data = profileOption.data
        // Only blocked intents with a value are rewritten; value wins when set, otherwise the
        // first element of values is kept as its string form. For example, value null and values
        // ["a","b"] become values ["a"]. The change is made on the caller's data object and stays
        // after the call.
        if ("blocked" == profileOption.data.status && (data.value != null || data.values != null)) {
            data.values = listOf(
                data.value ?: data.values?.get(0).toString()
            )
        }

        // The body is encoded after the rewrite, so it carries the single-item list.
        val json = JsonSupport.json()
        val requestBody = mapOf(
            "metadata" to json.encodeToJsonElement(PayloadMetadata.serializer(), profileOption.metadata),
            "data" to json.encodeToJsonElement(ProfileOptionData2.serializer(), profileOption.data)
        )

        return try {
            val response = gateway.client().request {
                this.url(url)
                this.headers {
                    setBody(requestBody.toJsonElement())
                    contentType(ContentType.parse("application/json"))
                    for ((key, value) in headers) {
                        append(key, value)
                    }
                }
                method = HttpMethod.Delete
            }

            handleResponse(response.status.value, response.bodyAsText())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ApiLogger.logError(e)
            ApiException(null, e, ErrorMessages.messageFor(e))
        }
    }

    @Suppress("TooGenericExceptionCaught", "SwallowedException")
    private inline fun <reified T : Any> handleResponse(status: Int, rawBody: String): ApiResult<T> {
        // Decoding errors are caught here too, so an unparseable reply still yields an ApiError
        // carrying the real status.
        return try {
            // Any 2xx status counts as success; for example, a 201 is decoded into T and returned
            // with 201. A 2xx body that does not parse as T falls to the catch instead.
            if (status in 200..299) {
                val typedBody = JsonSupport.json().decodeFromString<T>(rawBody)
                SuccessResult(typedBody, status)
            } else {
                // Non-2xx bodies are read as the server's error shape, and its message becomes the
                // result message. A 404 with a non-JSON body reaches the catch and returns an
                // ApiError with status 404 and no server error.
                val appError = JsonSupport.json().decodeFromString(AppServerError.serializer(), rawBody)
                ApiError(null, status, appError, appError.error.message)
            }
        } catch (e: Exception) {
            ApiLogger.logError(e)
            ApiError(null, status, null, ErrorMessages.messageFor(e))
        }
    }
}
