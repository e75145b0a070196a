// Stand-in for the app's REST backend (stubs/server), used by tests and the start example: a member
// held at sign-in for multiple profiles, and the reason that frees them.
package backendstub

import java.util.UUID
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.put

/**
 * Adds `api/users/{login}/multiple-profiles` (path chosen by the stand-in) to [routes], sent with
 * the access token of a session the stand-in issued to that member. The member's settings hold the
 * `stop_page` from members.json and the `randomkey` the sign-in sent with it:
 * - `POST` with the form `{"memberlogin", "randomkey", "remarks", "confirm_action": "multiple-profiles", ...}`
 *   keeps the reason as `multiple_profiles_reason`, clears the stop page and answers
 *   `{"success": true, "data": {"do_login"}}` with a new access token; a key other than the one
 *   issued answers 401, a member not held for multiple profiles 400;
 * - `GET` answers why the member is held: `{"stop_page", "message"}`.
 */
class MultipleProfilesEndpoints(private val data: StubData) {

    fun register(routes: RouteTable) {
        routes.post("api/users/{login}/multiple-profiles", ::confirm)
        routes.get("api/users/{login}/multiple-profiles", ::overview)
    }

    private fun confirm(request: StubRequest): StubResponse {
        val login = IntentEndpoints.sessionMember(data, request)
        val body = request.jsonBody().mapValues { (it.value as? JsonPrimitive)?.contentOrNull }
        val settings = data.state.settingsOf(login)
        if (body["randomkey"] == null || body["randomkey"] != settings["randomkey"]) {
            throw StubError(401, "session_expired", "Your session has ended, please sign in again")
        }
        if (settings["stop_page"] != MULTIPLE_PROFILES || body["confirm_action"] != "multiple-profiles") {
            throw StubError.badRequest("Nothing to confirm for $login")
        }
        settings["multiple_profiles_reason"] = body["remarks"].orEmpty()
        settings.remove("stop_page")
        settings.remove("randomkey")
        val access = UUID.randomUUID().toString()
        data.state.accessTokens[access] = login
        return StubResponse.ok(buildJsonObject {
            put("success", true)
            put("data", buildJsonObject { put("do_login", access) })
        })
    }

    private fun overview(request: StubRequest): StubResponse {
        val stopPage = data.state.settingsOf(IntentEndpoints.sessionMember(data, request))["stop_page"]
        return StubResponse.ok(buildJsonObject {
            put("stop_page", stopPage)
            put("message", if (stopPage == null) "Your account is active" else "Your account is on hold: $stopPage")
        })
    }

    private companion object {
        const val MULTIPLE_PROFILES = "multiple_profiles"
    }
}
