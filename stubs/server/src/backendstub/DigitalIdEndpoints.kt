// Stand-in for the app's REST backend (stubs/server), used by tests and the start example: the
// view configuration the launch reads and the start of a member's ID verification.
package backendstub

import java.net.URLEncoder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.put

/**
 * Adds to [routes] (paths chosen by the stand-in):
 * - `GET api/users/{login}/view-config`: `{"sections": {name: on}}`, each section off unless the
 *   member's `view_config` in members.json turns it on (`digitalid_verification`: the digital-ID
 *   stoppage after sign-in);
 * - `POST api/users/{login}/aadhaar-verification` with `{"type": "aadhaar", "callback_url",
 *   "cancel_url"}`, sent with the access token of a session the stand-in issued to that member:
 *   `{"url"}`, the member's verification page under [baseUrl], carrying the two return addresses.
 *   Another type, or a missing address, answers 400.
 */
class DigitalIdEndpoints(private val data: StubData, private val baseUrl: String) {

    fun register(routes: RouteTable) {
        routes.get("api/users/{login}/view-config", ::viewConfig)
        routes.post("api/users/{login}/aadhaar-verification", ::startVerification)
    }

    private fun viewConfig(request: StubRequest): StubResponse {
        val member = data.requireMember(request.path("login"))
        return StubResponse.ok(buildJsonObject {
            put("sections", buildJsonObject { (SECTIONS + member.viewConfig).forEach { (name, on) -> put(name, on) } })
        })
    }

    private fun startVerification(request: StubRequest): StubResponse {
        val login = IntentEndpoints.sessionMember(data, request)
        val body = request.jsonBody()
        fun text(name: String) = (body[name] as? JsonPrimitive)?.contentOrNull?.takeIf { it.isNotBlank() }
            ?: throw StubError.badRequest("Missing $name")
        val type = text("type")
        if (type != "aadhaar") throw StubError.badRequest("Unknown ID type $type")
        val url = "${baseUrl}digital-id/$type/$login?callback_url=${encode(text("callback_url"))}&cancel_url=${encode(text("cancel_url"))}"
        return StubResponse.ok(buildJsonObject { put("url", url) })
    }

    private fun encode(text: String): String = URLEncoder.encode(text, Charsets.UTF_8)

    private companion object {
        val SECTIONS = mapOf("digitalid_verification" to false)
    }
}
