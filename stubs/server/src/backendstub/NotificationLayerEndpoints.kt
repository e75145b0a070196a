// Stand-in for the app's REST backend (stubs/server), used by tests and the start example: the
// notification-permission layer a member is shown after a connect.
package backendstub

import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Adds `POST api/pages/notification-contextual-screen/{login}` to [routes], sent with the access
 * token of a session the stand-in issued to that member: it marks the layer as shown
 * (`notification_layer_shown` = `Y` in the member's settings) and answers `{}`. The launch's
 * app-data offers the layer ([putLayer]) to a member whose data ask for it until it is marked shown.
 */
class NotificationLayerEndpoints(private val data: StubData) {

    fun register(routes: RouteTable) {
        routes.post("api/pages/notification-contextual-screen/{login}", ::markShown)
    }

    private fun markShown(request: StubRequest): StubResponse {
        val login = IntentEndpoints.sessionMember(data, request)
        data.state.settingsOf(login)[SHOWN] = "Y"
        return StubResponse.ok(buildJsonObject { })
    }

    companion object {
        private const val SHOWN = "notification_layer_shown"

        /** The app-data's `notification_contextual_layer` for [member], when the layer is still to be shown. */
        fun putLayer(json: kotlinx.serialization.json.JsonObjectBuilder, data: StubData, member: Member) {
            if (member.notificationLayer && data.state.settingsOf(member.login)[SHOWN] != "Y") {
                json.put("notification_contextual_layer", buildJsonObject { put("show_new_layer", true) })
            }
        }
    }
}
