// Stand-in for the app's REST backend (stubs/server), used by tests and the start example: whether
// a member may chat with another, the messages kept between them and their files.
package backendstub

import java.io.File
import java.time.Instant
import java.util.Base64
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/**
 * Adds the chat calls (paths chosen by the stand-in) to [routes], from `chats.json` in [dataDir]:
 * - `GET api/chat/{login}/allow?profile=&app_version=`, sent with the access token of a session the
 *   stand-in issued to that member, answers `{"code", "allowed"}`: `162` when the profile's chats
 *   need a newer app than `app_version` (`needs_app_version`), else `200` (allowed) when either
 *   member is premium or their connect was accepted, else the upgrade code `150`;
 * - `GET api/chat/{login}/messages?profile=`, authenticated the same way, answers `{"messages"}`:
 *   those kept between the two members (`id`, `sender`, `type` image or file, `url` relative to the
 *   stand-in, a file's `name` and `size` in bytes, `sent_at` in epoch milliseconds), the images
 *   members sent last;
 * - `POST api/chat/{login}/messages?profile=`, authenticated the same way, with `{"type": "image",
 *   "name", "mime_type", "data"}` (the bytes in Base64), keeps the image with the chat when the
 *   member may chat with the profile (else 403) and answers its `id` and `url`;
 * - `GET chat-files/{name}` serves a file a message names, from `data/chat_files/`, or a sent image.
 */
class ChatEndpoints(private val data: StubData, dataDir: File) {

    private val filesDir = File(dataDir, "chat_files")
    private val chats = Json.parseToJsonElement(File(dataDir, "chats.json").readText()).jsonObject
    private val needsAppVersion = chats.getValue("needs_app_version").jsonObject.mapValues { it.value.jsonPrimitive.content }
    private val messages = chats.getValue("messages").jsonArray.map { it.jsonObject }

    fun register(routes: RouteTable) {
        routes.get("api/chat/{login}/allow", ::allow)
        routes.get("api/chat/{login}/messages", ::messages)
        routes.post("api/chat/{login}/messages", ::send)
        routes.get("chat-files/{name}", ::file)
    }

    private fun allow(request: StubRequest): StubResponse {
        val member = data.requireMember(IntentEndpoints.sessionMember(data, request))
        val other = data.requireMember(profileParam(request))
        val needed = needsAppVersion[other.login]
        val (code, allowed) = when {
            needed != null && version(request.param("app_version").orEmpty()) < version(needed) -> "162" to false
            data.canChat(member, other) -> "200" to true
            else -> "150" to false
        }
        return StubResponse.ok(buildJsonObject { put("code", code); put("allowed", allowed) })
    }

    private fun messages(request: StubRequest): StubResponse {
        val member = IntentEndpoints.sessionMember(data, request)
        val other = data.requireMember(profileParam(request)).login
        val between = messages.filter { setOf(it.str("from"), it.str("to")) == setOf(member, other) }
        return StubResponse.ok(buildJsonObject {
            put("messages", buildJsonArray {
                between.forEach { m ->
                    add(buildJsonObject {
                        put("id", m.str("id"))
                        put("sender", m.str("from"))
                        put("type", m.str("type"))
                        put("url", m.str("url"))
                        m["name"]?.let { name ->
                            put("name", name.jsonPrimitive.content)
                            put("size", File(filesDir, name.jsonPrimitive.content).length().toString())
                        }
                        put("sent_at", Instant.parse(m.str("sent_at")).toEpochMilli())
                    })
                }
                data.state.chatImages.filter { setOf(it.from, it.to) == setOf(member, other) }.forEach {
                    add(buildJsonObject {
                        put("id", it.id); put("sender", it.from); put("type", "image"); put("url", "chat-files/${it.id}")
                        put("sent_at", it.sentAt.toEpochMilli())
                    })
                }
            })
        })
    }

    private fun send(request: StubRequest): StubResponse {
        val member = data.requireMember(IntentEndpoints.sessionMember(data, request))
        val other = data.requireMember(profileParam(request))
        if (!data.canChat(member, other)) throw StubError(403, "chat_not_allowed", "Upgrade to chat with ${other.login}")
        val body = request.jsonBody()
        if (body["type"]?.jsonPrimitive?.content != "image") throw StubError.badRequest("Only images can be sent")
        val bytes = try { Base64.getDecoder().decode(body.str("data")) } catch (e: IllegalArgumentException) { throw StubError.badRequest("The data is not Base64") }
        val image = ChatImage("sent-${data.state.chatImages.size + 1}", member.login, other.login, body.str("name"), body.str("mime_type"), bytes, Instant.now())
        data.state.chatImages += image
        return StubResponse.ok(buildJsonObject { put("id", image.id); put("url", "chat-files/${image.id}") })
    }

    private fun file(request: StubRequest): StubResponse {
        val name = request.path("name")
        data.state.chatImages.firstOrNull { it.id == name }?.let { return StubResponse(200, bytes = it.bytes, contentType = it.mimeType) }
        if (messages.none { it.str("url") == "chat-files/$name" }) throw StubError.notFound("No chat file $name")
        return StubResponse(200, bytes = File(filesDir, name).readBytes(), contentType = "application/pdf")
    }

    private fun profileParam(request: StubRequest): String =
        request.param("profile")?.lowercase() ?: throw StubError.badRequest("No profile given")

    private fun JsonObject.str(key: String): String = getValue(key).jsonPrimitive.content

    /** A version as its numbers, compared number by number ("" is 0). */
    private fun version(text: String): Version = Version(text.split('.').map { it.toIntOrNull() ?: 0 })

    private data class Version(val parts: List<Int>) : Comparable<Version> {
        override fun compareTo(other: Version): Int {
            for (i in 0 until maxOf(parts.size, other.parts.size)) {
                val c = parts.getOrElse(i) { 0 }.compareTo(other.parts.getOrElse(i) { 0 })
                if (c != 0) return c
            }
            return 0
        }
    }
}
