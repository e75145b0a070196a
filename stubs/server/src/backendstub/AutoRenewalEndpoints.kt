// Stand-in for the app's REST backend (stubs/server), used by tests and the start example: a
// member's auto-renewal of their membership, with the FAQs from stubs/server/data/renewal_faqs.json.
package backendstub

import java.io.File
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.put

/**
 * Adds the auto-renewal calls to [routes], under `api/users/{login}/auto-subscription` and sent
 * with the access token of a session the stand-in issued to that member:
 * - `GET`: the member's renewal, in the body AutoSubscriptionResponse reads (`consent` "Y"/"N",
 *   `disableConsentUpdate`, the texts, `faqs`);
 * - `PUT` with `{"consent": "Y" | "N"}`: turns a premium member's renewal on or off, kept in the
 *   member's settings as `auto_renewal` ("on"/"off"); answered as `GET` answers.
 * A premium member's renewal is on until turned off. A free member has none: consent "N", locked,
 * and a `PUT` answers 400.
 */
class AutoRenewalEndpoints(private val data: StubData, dataDir: File) {
    private val faqs = Json.parseToJsonElement(File(dataDir, "renewal_faqs.json").readText())

    fun register(routes: RouteTable) {
        routes.get("api/users/{login}/auto-subscription") { StubResponse.ok(renewal(IntentEndpoints.sessionMember(data, it))) }
        routes.put("api/users/{login}/auto-subscription", ::change)
    }

    private fun change(request: StubRequest): StubResponse {
        val login = IntentEndpoints.sessionMember(data, request)
        val setting = when ((request.jsonBody()["consent"] as? JsonPrimitive)?.contentOrNull) {
            "Y" -> "on"
            "N" -> "off"
            else -> throw StubError.badRequest("consent is neither Y nor N")
        }
        if (!data.requireMember(login).premium) throw StubError.badRequest("$login has no membership to renew")
        data.state.settingsOf(login)["auto_renewal"] = setting
        return StubResponse.ok(renewal(login))
    }

    private fun renewal(login: String): JsonObject {
        val member = data.requireMember(login)
        val on = member.premium && data.state.settingsOf(login)["auto_renewal"] != "off"
        val plan = member.membership?.uppercase() ?: "Premium"
        return buildJsonObject {
            put("consent", if (on) "Y" else "N")
            put("disableConsentUpdate", !member.premium)
            put("innerText", if (member.premium) "Auto-renewal of your $plan membership" else "You have no membership to renew")
            put("noteHeader", "Turn off auto-renewal?")
            put("noteMessage", "Your $plan membership will end on its last day and will not be renewed.")
            put("faqs", faqs)
        }
    }
}
