// Stand-in for the app's REST backend (stubs/server), used by tests and the start example: who may
// see a member's horoscope.
package backendstub

import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.put

/**
 * Adds `PUT api/users/{login}/horoscope-privacy` to [routes], sent with the access token of a
 * session the stand-in issued to that member, with `{"horoscope_privacy": "Show All" | "When I
 * Contact" | "Hidden"}`. The choice is kept in the member's settings as `horoscope_privacy` and
 * answered back as `{"horoscope_privacy"}`; any other value answers 400.
 */
class HoroscopePrivacyEndpoints(private val data: StubData) {

    fun register(routes: RouteTable) {
        routes.put("api/users/{login}/horoscope-privacy", ::save)
    }

    private fun save(request: StubRequest): StubResponse {
        val login = IntentEndpoints.sessionMember(data, request)
        val privacy = (request.jsonBody()["horoscope_privacy"] as? JsonPrimitive)?.contentOrNull
        if (privacy !in CHOICES) throw StubError.badRequest("Unknown horoscope privacy $privacy")
        data.state.settingsOf(login)["horoscope_privacy"] = privacy!!
        return StubResponse.ok(buildJsonObject { put("horoscope_privacy", privacy) })
    }

    private companion object {
        val CHOICES = listOf("Show All", "When I Contact", "Hidden")
    }
}
