// Stand-in for the app's REST backend (stubs/server), used by tests and the start example: a
// member's intents towards a profile (block, shortlist), sent with the session's access token.
package backendstub

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.put

/**
 * Adds the intent calls to [routes], each under `api/intents/{login}` and sent with the access
 * token of a session the stand-in issued to that member (`X-Access-Token`; any other answers 401):
 * - `POST` with `{"data": {profile_id, status, list_ids}, "metadata"}`: blocks (`status`
 *   "blocked") or shortlists ("shortlisted") the profile;
 * - `DELETE` with `{"data": {pids, status, list_id}, ...}`: unblocks or takes off the shortlist
 *   each profile in `pids`.
 * Each answers `{"data": {"status", "profile_ids", "active"}}`.
 */
class IntentEndpoints(private val data: StubData) {
    private val state get() = data.state

    fun register(routes: RouteTable) {
        routes.post("api/intents/{login}", { change(it, true) })
        routes.delete("api/intents/{login}", { change(it, false) })
    }

    private fun change(request: StubRequest, on: Boolean): StubResponse {
        val login = sessionMember(data, request)
        val body = request.jsonBody()["data"] as? JsonObject ?: throw StubError.badRequest("Missing object data")
        val status = text(body["status"]) ?: throw StubError.badRequest("Missing status")
        val profiles = if (on) listOfNotNull(text(body["profile_id"])) else (body["pids"] as? JsonArray).orEmpty().mapNotNull(::text)
        if (profiles.isEmpty()) throw StubError.badRequest("Missing profile")
        profiles.forEach { data.requireMember(it) }
        if (login in profiles) throw StubError.badRequest("An intent towards oneself")
        val set = when (status) {
            "blocked" -> state.blocked
            "shortlisted" -> state.shortlisted
            else -> throw StubError.badRequest("Unknown status $status")
        }.getOrPut(login) { linkedSetOf() }
        if (on) set += profiles else set -= profiles.toSet()
        return StubResponse.ok(buildJsonObject {
            put("data", buildJsonObject {
                put("status", status)
                put("profile_ids", JsonArray(profiles.map(::JsonPrimitive)))
                put("active", on)
            })
        })
    }

    private fun text(element: Any?): String? = (element as? JsonPrimitive)?.contentOrNull?.takeIf { it.isNotBlank() }

    companion object {
        /** The login in [request]'s path, when its `X-Access-Token` is a session issued to that member; else 401. */
        fun sessionMember(data: StubData, request: StubRequest): String {
            val login = data.requireMember(request.path("login")).login
            if (data.state.accessTokens[request.headers["x-access-token"]] != login) {
                throw StubError(401, "session_expired", "Your session has ended, please sign in again")
            }
            return login
        }
    }
}
