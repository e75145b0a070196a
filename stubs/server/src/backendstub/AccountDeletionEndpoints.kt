// Stand-in for the app's REST backend (stubs/server), used by tests and the start example: hiding
// and deleting a member's own profile.
package backendstub

import java.util.Random
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.put

/**
 * Adds the hide and delete calls to [routes] (paths chosen by the stand-in), each sent with the
 * access token of a session the stand-in issued to that member (else 401):
 * - `GET api/users/{login}/account-deletion`: `{"is_nri", "care_number", "care_email"}`; a member
 *   whose city is outside India is NRI;
 * - `POST api/users/{login}/hide` with `{"days": "7"|"14"|"30"}`: the profile is hidden till the
 *   data's day plus those days (the member's setting `hidden_till`, ISO date) and left out of
 *   every other member's lists until then; answers `{"hidden_till"}`;
 * - `POST api/users/{login}/success-story` with `{"summary", "identity", "photos"}`: the partner
 *   named by email, or by the mobile number a member verified, must be another member (else 400
 *   `invalid_identity`); kept in the state's `successStories`;
 * - `POST api/users/{login}/account-deletion/otp`: a new four-digit OTP by SMS, kept in the state's
 *   `deletionOtps`, where a test reads it as the member reads the SMS;
 * - `POST api/users/{login}/account-deletion` with `{"otp", ...}`: with the OTP last sent, the
 *   member is deleted (kept in `deleted` with what else the body told), their sessions end, they
 *   drop out of every list and cannot sign in again; any other OTP answers 400 `otp_mismatch`.
 * Each answers `{"data": {...}}`.
 */
class AccountDeletionEndpoints(private val data: StubData) {
    private val state get() = data.state
    private val random = Random()

    fun register(routes: RouteTable) {
        routes.get("api/users/{login}/account-deletion", ::start)
        routes.post("api/users/{login}/hide", ::hide)
        routes.post("api/users/{login}/success-story", ::successStory)
        routes.post("api/users/{login}/account-deletion/otp", ::sendOtp)
        routes.post("api/users/{login}/account-deletion", ::delete)
    }

    private fun start(request: StubRequest): StubResponse {
        val member = data.requireMember(IntentEndpoints.sessionMember(data, request))
        return answer {
            put("is_nri", data.city(member).country != "India")
            put("care_number", CARE_NUMBER)
            put("care_email", CARE_EMAIL)
        }
    }

    private fun hide(request: StubRequest): StubResponse {
        val login = IntentEndpoints.sessionMember(data, request)
        val days = text(request, "days")?.toLongOrNull()?.takeIf { it in HIDE_DAYS }
            ?: throw StubError.badRequest("Choose how long to hide your profile")
        val till = data.asOf.plusDays(days).toString()
        state.settingsOf(login)["hidden_till"] = till
        return answer { put("hidden_till", till) }
    }

    private fun successStory(request: StubRequest): StubResponse {
        val login = IntentEndpoints.sessionMember(data, request)
        val identity = text(request, "identity").orEmpty()
        val partner = data.members.values.firstOrNull {
            it.login != login && (it.email.equals(identity, ignoreCase = true) ||
                state.settings[it.login]?.let { s -> s["mobile_verified"] == "Y" && s["mobile"]?.substringAfter('-') == identity } == true)
        } ?: throw StubError(400, "invalid_identity", "No member has this email or mobile number")
        state.successStories[login] = mapOf("partner" to partner.login, "summary" to text(request, "summary").orEmpty())
        return answer { put("partner", partner.login) }
    }

    private fun sendOtp(request: StubRequest): StubResponse {
        val login = IntentEndpoints.sessionMember(data, request)
        state.deletionOtps[login] = "%04d".format(random.nextInt(10_000))
        return answer { put("sent", true) }
    }

    private fun delete(request: StubRequest): StubResponse {
        val login = IntentEndpoints.sessionMember(data, request)
        val body = request.jsonBody().mapValues { (it.value as? JsonPrimitive)?.contentOrNull.orEmpty() }
        if (state.deletionOtps[login] == null || body["otp"] != state.deletionOtps[login]) {
            throw StubError(400, "otp_mismatch", "The OTP you entered is incorrect")
        }
        state.deletionOtps.remove(login)
        state.deleted[login] = body - "otp"
        state.accessTokens.values.removeAll { it == login }
        return answer { put("deleted", true) }
    }

    private fun text(request: StubRequest, name: String): String? =
        (request.jsonBody()[name] as? JsonPrimitive)?.contentOrNull?.takeIf { it.isNotBlank() }

    private fun answer(fill: kotlinx.serialization.json.JsonObjectBuilder.() -> Unit): StubResponse =
        StubResponse.ok(buildJsonObject { put("data", buildJsonObject(fill)) })

    private companion object {
        val HIDE_DAYS = setOf(7L, 14L, 30L)
        const val CARE_NUMBER = "1800-419-6299"
        const val CARE_EMAIL = "help@site.example"
    }
}
