/*
 * Sends a member's request payload to the server and turns the HTTP outcome into an ApiResult.
 * saveRequest builds the URL and headers from the injected providers and encodes the payload
 * blocks into one JSON map. It posts that map through the gateway's client, then reads the status
 * and text body into a RawHttpResponse, which a nested try decodes into a success or an error.
 * Failures before a response exists become ApiException, while failures during decoding become
 * ApiError with the real status code.
 */
package app.profilecard.network

import gateway.ApiGateway
import apiclient.ApiLogger
import apiclient.ErrorMessages
import apiclient.JsonSupport
import apiclient.RawHttpResponse
import apiconfig.AccessTokenProvider
import apiconfig.ApiDomains
import apiresult.ApiError
import apiresult.ApiException
import apiresult.ApiResult
import apiresult.SuccessResult
import com.zalvara.kmm.core.data.network.model.AppServerError
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import com.zalvara.kmm.core.data.network.json.toJsonElement
import kotlinx.serialization.json.JsonObject
import payload.PayloadBody
import payload.PayloadMessage
import payload.PayloadMetadata
import payload.PayloadRequest
import java.util.concurrent.CancellationException

/**
 * soaHeaders is a factory, called on every request, so each call starts from the header values
 * current at that moment.
 */
class RequestApiImpl(
    private val gateway: ApiGateway,
    private val soaHeaders: () -> SoaHeaders,
    private val apiDomains: ApiDomains,
    private val accessTokenProvider: AccessTokenProvider,
) : RequestApi {

    override suspend fun saveRequest(memberLogin: String, postBody: PayloadBody): ApiResult<JsonObject> {
        // baseUrl() is joined with no separator, so it must end in a slash: base "x/" and login
        // "abc" give "x/api/requests/abc".
        val url = "${apiDomains.baseUrl()}api/requests/$memberLogin"
        // The token read from accessTokenProvider at call time replaces whatever access token the
        // SOA headers carried.
        val requestHeaders = soaHeaders.invoke().copy(accessToken = accessTokenProvider.accessToken).toHeaders()

        // Each payload block is encoded on its own and the three are sent together as one JSON body.
        val dataJson = JsonSupport.json().encodeToJsonElement(PayloadRequest.serializer(), postBody.request)
        val messageJson = JsonSupport.json().encodeToJsonElement(PayloadMessage.serializer(), postBody.message)
        val metadataJson = JsonSupport.json().encodeToJsonElement(PayloadMetadata.serializer(), postBody.metadata)
        // The postBody.request block is sent under the "data" key, and the whole map is turned
        // into one JsonElement when set as the body.
        val body = mapOf(
            "data" to dataJson,
            "message" to messageJson,
            "metadata" to metadataJson,
        )

        return try {
            val response = gateway.client().post(url) {
                headers {
                    // setBody and contentType resolve to the outer request builder, so they set
                    // the body and content type even though they are written inside the headers
                    // block.
                    setBody(body.toJsonElement())
                    contentType(ContentType.parse("application/json"))
                    requestHeaders.forEach { (name, value) -> append(name, value) }
                }
            }
            // The body is read as text before decoding, so the status code is available to both
            // branches and to the inner catch.
            val raw = RawHttpResponse(response.status.value, response.bodyAsText())

            try {
                // Only 2xx counts as success; a 404, for example, is decoded as AppServerError,
                // and its nested error message becomes the result's message.
                if (raw.statusCode in 200..299) {
                    val payload = JsonSupport.json().decodeFromString(JsonObject.serializer(), raw.body!!)
                    SuccessResult(payload, raw.statusCode)
                } else {
                    val error = JsonSupport.json().decodeFromString(AppServerError.serializer(), raw.body!!)
                    ApiError(code = raw.statusCode, error = error, message = error.error.message)
                }
            } catch (t: Exception) {
                // A null body hitting !! or JSON matching neither type lands here; an empty 204
                // body, for example, yields ApiError with code 204 and no parsed error.
                ApiLogger.log(t)
                ApiError(code = raw.statusCode, message = ErrorMessages.messageFor(t))
            }
        } catch (t: CancellationException) {
            // Cancellation must be rethrown before the generic catch, because it is itself an
            // Exception and would otherwise become an ApiException.
            throw t
        } catch (t: Exception) {
            // Reached when no response exists, such as after a connection failure, so the result
            // carries the throwable and no status code.
            ApiLogger.log(t)
            ApiException(throwable = t, message = ErrorMessages.messageFor(t))
        }
    }
}
