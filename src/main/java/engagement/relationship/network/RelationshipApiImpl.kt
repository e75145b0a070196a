/*
 * Sends relationship payloads for a member to the request host as JSON, using POST for save and
 * PUT for update with extra query parameters. Each call builds a three-key body from the payload's
 * data, message and metadata. It attaches headers obtained by calling the supplied function, then
 * maps the reply to an ApiResult. A 2xx reply is decoded to a JsonObject and any other status is
 * decoded as an AppServerError. Decoding failures yield an ApiError with the status code, sending
 * failures yield an ApiException, and coroutine cancellation is rethrown.
 */
package engagement.relationship.network

import app.relationship.RelationshipPayloadFactory.RelationshipPayload
import gateway.ApiGateway
import apiclient.RawHttpResponse
import apiclient.ErrorMessages.messageFor as errorMessageFrom
import apiclient.ApiLogger.log as logApiException
import apiclient.JsonSupport
import apiconfig.ApiDomains
import apiresult.ApiError
import apiresult.ApiException
import apiresult.ApiResult
import apiresult.SuccessResult
import com.zalvara.kmm.core.data.network.model.AppServerError
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import com.zalvara.kmm.core.data.network.json.toJsonElement
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.JsonObject
import payload.PayloadDetails
import payload.PayloadMessage
import payload.PayloadMetadata
import payload.PayloadRequest

/**
 * soaHeaders is a function, so the headers are read again on every call rather than fixed at
 * construction.
 */
class RelationshipApiImpl(
    private val gateway: ApiGateway,
    private val soaHeaders: () -> SoaHeaders,
    private val apiDomains: ApiDomains
) : RelationshipApi {

    override suspend fun save(
        memberLogin: String,
        payload: RelationshipPayload
    ): ApiResult<JsonObject> {
        // The path is appended with no separator, so requestHost() must end in a slash;
        // memberLogin is used as the last path segment exactly as given.
        val url = apiDomains.requestHost() + "api/requests/" + memberLogin
        // Headers and body are built before the try, so an exception thrown here reaches the
        // caller instead of becoming an ApiException.
        val requestHeaders = soaHeaders().toHeaders()

        // "data" is sent as null when the payload carries another data type
        val payloadDetails = mapOf(
            "data" to JsonSupport.json().encodeToJsonElement(
                PayloadRequest.serializer().nullable,
                payload.metaKey as? PayloadRequest
            ),
            "message" to JsonSupport.json().encodeToJsonElement(
                PayloadMessage.serializer(),
                payload.message
            ),
            "metadata" to JsonSupport.json().encodeToJsonElement(
                PayloadMetadata.serializer(),
                payload.metadata
            )
        )

        return try {
            val httpResponse = gateway.client().post(url) {
                setBody(payloadDetails.toJsonElement())
                headers {
                    contentType(ContentType.parse("application/json"))
                    // append adds a value rather than replacing one, so a repeated header key ends
                    // up with several values.
                    for ((key, value) in requestHeaders) {
                        append(key, value)
                    }
                }
            }

            // Once status and text are in hand, later failures become an ApiError carrying this
            // status, not an ApiException.
            val raw = RawHttpResponse(httpResponse.status.value, httpResponse.bodyAsText())
            try {
                // Only 2xx counts as success; e.g. a 204 with an empty body fails JsonObject
                // decoding and becomes ApiError with code 204.
                if (raw.statusCode in 200..299) {
                    val parsed = JsonSupport.json().decodeFromString(JsonObject.serializer(), raw.body!!)
                    SuccessResult(data = parsed, code = raw.statusCode)
                } else {
                    // Non-2xx bodies must match AppServerError; e.g. a 500 with an HTML body fails
                    // decoding and falls to the catch below as ApiError code 500.
                    val apiError: AppServerError = JsonSupport.json().decodeFromString(AppServerError.serializer(), raw.body!!)
                    ApiError(
                        code = raw.statusCode,
                        error = apiError,
                        message = apiError.error.message
                    )
                }
            } catch (e: Exception) {
                // Catches a null body from the !!, malformed JSON and mismatched shapes; no
                // AppServerError is attached in this path.
                logApiException(e)
                ApiError(code = raw.statusCode, message = errorMessageFrom(e))
            }
        } catch (e: CancellationException) {
            // Must stay before the general catch because CancellationException is an Exception,
            // and swallowing it would keep a cancelled coroutine from stopping.
            throw e
        } catch (e: Exception) {
            logApiException(e)
            // Failures while sending or while reading the body text end here, with no status code.
            ApiException(throwable = e, message = errorMessageFrom(e))
        }
    }

    /**
     * Mirrors save except that it uses PUT, adds params as query parameters and casts the data to
     * PayloadDetails instead of PayloadRequest.
     */
    override suspend fun update(
        memberLogin: String,
        params: Map<String, String>,
        payload: RelationshipPayload
    ): ApiResult<JsonObject> {
        // Same URL as save, so only the HTTP method tells the two calls apart.
        val url = apiDomains.requestHost() + "api/requests/" + memberLogin
        val requestHeaders = soaHeaders().toHeaders()

        // "data" is sent as null when the payload carries another data type
        val payloadDetails = mapOf(
            "data" to JsonSupport.json().encodeToJsonElement(
                PayloadDetails.serializer().nullable,
                payload.metaKey as? PayloadDetails
            ),
            "message" to JsonSupport.json().encodeToJsonElement(
                PayloadMessage.serializer(),
                payload.message
            ),
            "metadata" to JsonSupport.json().encodeToJsonElement(
                PayloadMetadata.serializer(),
                payload.metadata
            )
        )

        return try {
            val httpResponse = gateway.client().put(url) {
                // Each map entry becomes one query parameter; an empty map adds none.
                for ((key, value) in params) {
                    parameter(key, value)
                }
                setBody(payloadDetails.toJsonElement())
                headers {
                    contentType(ContentType.parse("application/json"))
                    for ((key, value) in requestHeaders) {
                        append(key, value)
                    }
                }
            }

            val raw = RawHttpResponse(httpResponse.status.value, httpResponse.bodyAsText())
            try {
                // Response handling matches save exactly, so a change to one usually belongs in
                // both.
                if (raw.statusCode in 200..299) {
                    val parsed = JsonSupport.json().decodeFromString(JsonObject.serializer(), raw.body!!)
                    SuccessResult(data = parsed, code = raw.statusCode)
                } else {
                    val apiError: AppServerError = JsonSupport.json().decodeFromString(AppServerError.serializer(), raw.body!!)
                    ApiError(
                        code = raw.statusCode,
                        error = apiError,
                        message = apiError.error.message
                    )
                }
            } catch (e: Exception) {
                logApiException(e)
                ApiError(code = raw.statusCode, message = errorMessageFrom(e))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logApiException(e)
            ApiException(throwable = e, message = errorMessageFrom(e))
        }
    }
}
