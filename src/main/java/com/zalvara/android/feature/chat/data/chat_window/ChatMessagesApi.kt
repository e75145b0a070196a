package com.zalvara.android.feature.chat.data.chat_window

import android.util.Base64
import apiclient.JsonSupport
import apiconfig.AccessTokenProvider
import apiconfig.ApiDomains
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import gateway.ApiGateway
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import java.io.IOException
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** A message of a chat as the backend keeps it: an image or a file, with its address relative to the backend. */
@Serializable
data class ChatMessageDto(
    val id: String,
    val sender: String,
    val type: String,
    val url: String,
    val name: String = "",
    val size: String = "",
    @SerialName("sent_at") val sentAt: Long,
)

@Serializable
private data class ChatMessagesReply(val messages: List<ChatMessageDto>)

/**
 * The messages between the member and a profile: `GET api/chat/{login}/messages?profile=` (a path
 * the backend stand-in chose), with the session's access token, and the image the member sends
 * there, posted to the same path. A refusal throws an [IOException].
 */
class ChatMessagesApi(
    private val gateway: ApiGateway,
    private val soaHeaders: () -> SoaHeaders,
    private val apiDomains: ApiDomains,
    private val accessTokenProvider: AccessTokenProvider,
    private val memberLogin: () -> String?,
) {

    /** The backend's address, which the messages' addresses are relative to. */
    fun baseUrl(): String = apiDomains.baseUrl()

    suspend fun messages(profileId: String): List<ChatMessageDto> {
        val requestHeaders = soaHeaders().copy(accessToken = accessTokenProvider.accessToken).toHeaders()
        val response = gateway.client().get(apiDomains.baseUrl() + "api/chat/${memberLogin()}/messages?profile=$profileId") {
            headers { requestHeaders.forEach { append(it.key, it.value) } }
        }
        val text = response.bodyAsText()
        if (response.status.value !in 200..299) throw IOException("Request failed (${response.status.value}): $text")
        return JsonSupport.json().decodeFromString(ChatMessagesReply.serializer(), text).messages
    }

    /** Sends the image [bytes] (named [name], of [mimeType]) to [profileId]: `{"type", "name", "mime_type", "data"}`, the data in Base64. */
    suspend fun sendImage(profileId: String, name: String, mimeType: String, bytes: ByteArray) {
        val requestHeaders = soaHeaders().copy(accessToken = accessTokenProvider.accessToken).toHeaders()
        val response = gateway.client().post(apiDomains.baseUrl() + "api/chat/${memberLogin()}/messages?profile=$profileId") {
            headers { requestHeaders.forEach { append(it.key, it.value) } }
            contentType(ContentType.Application.Json)
            setBody(buildJsonObject {
                put("type", "image"); put("name", name); put("mime_type", mimeType); put("data", Base64.encodeToString(bytes, Base64.NO_WRAP))
            })
        }
        if (response.status.value !in 200..299) throw IOException("Request failed (${response.status.value}): ${response.bodyAsText()}")
    }
}
