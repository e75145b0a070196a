// Stand-in for the app's REST backend (stubs/server), used by tests and the start example: the
// member's connect-draft settings the member batch reads.
package backendstub

import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Adds `GET api/users/{login}/draft-settings` (path chosen by the stand-in) to [routes]: the state
 * the member's connect draft starts in, `{"current_connect_state": {"current_connect_state"}}`, for a
 * member whose data give one (`connect_draft_state`), else `{}`. With none, the app offers its
 * free-to-free draft layer after each connect.
 */
class DraftSettingsEndpoints(private val data: StubData) {

    fun register(routes: RouteTable) {
        routes.get("api/users/{login}/draft-settings", ::draftSettings)
    }

    private fun draftSettings(request: StubRequest): StubResponse {
        val member = data.requireMember(request.path("login"))
        return StubResponse.ok(buildJsonObject {
            member.connectDraftState?.let { state -> put("current_connect_state", buildJsonObject { put("current_connect_state", state) }) }
        })
    }
}
