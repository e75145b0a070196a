// Stand-in for the app's REST backend (stubs/server), used by tests and the start example: the
// member's account settings.
package backendstub

import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.put

/**
 * Adds `GET api/users/{login}/settings` and `PUT api/users/{login}/settings` to [routes], sent
 * with the access token of a session the stand-in issued to that member. The read answers
 * `{"data": {dob_format, badge_visible, horoscope_privacy, auto_renewal, hidden_till,
 * can_hide_delete, phone_privacy, email}}` from the member and the settings saved in
 * [StubState.settings]; `auto_renewal` is null for a member who is not premium. The save takes
 * `{"dob_format": "ddmmyyyy"|"mmyyyy", "badge_visible": "true"|"false"}` (either) and answers the
 * read; any other name or value answers 400.
 */
class SettingsEndpoints(private val data: StubData) {

    fun register(routes: RouteTable) {
        routes.get("api/users/{login}/settings", ::read)
        routes.put("api/users/{login}/settings", ::save)
    }

    private fun read(request: StubRequest): StubResponse = answer(IntentEndpoints.sessionMember(data, request))

    private fun save(request: StubRequest): StubResponse {
        val login = IntentEndpoints.sessionMember(data, request)
        val changes = request.jsonBody().mapValues { (it.value as? JsonPrimitive)?.contentOrNull }
        changes.forEach { (name, value) ->
            if (value !in WRITABLE[name].orEmpty()) throw StubError.badRequest("Cannot set $name to $value")
        }
        data.state.settingsOf(login).putAll(changes.mapValues { it.value!! })
        return answer(login)
    }

    private fun answer(login: String): StubResponse {
        val member = data.requireMember(login)
        val settings = data.state.settingsOf(login)
        return StubResponse.ok(buildJsonObject {
            put("data", buildJsonObject {
                put("dob_format", settings["dob_format"] ?: "mmyyyy")
                put("badge_visible", settings["badge_visible"] != "false")
                put("horoscope_privacy", settings["horoscope_privacy"] ?: "Show All")
                put("auto_renewal", if (member.premium) renewalText(settings["auto_renewal"] != "off") else null)
                put("hidden_till", settings["hidden_till"].orEmpty())
                put("can_hide_delete", true)
                put("phone_privacy", buildJsonObject {
                    put("value", settings["phone_privacy"] ?: "show_all")
                    put("label", if (settings["phone_privacy"] == "hide_all") "Hidden from all members" else "Visible to all members")
                })
                put("email", EmailVerificationEndpoints.emailOf(data, login))
            })
        })
    }

    companion object {
        private val WRITABLE = mapOf("dob_format" to setOf("ddmmyyyy", "mmyyyy"), "badge_visible" to setOf("true", "false"))

        /** The settings row's text for a renewal that is on or off. */
        fun renewalText(on: Boolean): String = if (on) "Auto-renewal on" else "Auto-renewal off"
    }
}
