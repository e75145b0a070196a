// Stand-in for the app's REST backend (stubs/server), used by tests and the start example: a
// member's mobile number and its verification by OTP.
package backendstub

import java.util.Random
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.put

/**
 * Adds the mobile-number calls to [routes], each under `api/users/{login}/mobile` and sent with the
 * access token of a session the stand-in issued to that member (else 401). The number
 * ("code-number") and whether it is verified ("Y"/"N") are kept in the member's settings as
 * `mobile` and `mobile_verified`:
 * - `PUT` with `{"country_code", "std_code", "mobile", "country"}` takes the number, unverified;
 * - `POST …/otp` with the same body sends a new four-digit OTP to that number: the stand-in keeps
 *   it in its state (`mobileOtps`), where a test reads it as the member reads the SMS;
 * - `POST …/verify` with `{"otp", "mobile", "status"}`: the OTP last sent marks `mobile` verified;
 *   any other answers 400 `otp_mismatch`.
 * Each answers `{"data": {"mobile", "mobile_verified"}}`.
 */
class MobileEndpoints(private val data: StubData) {
    private val state get() = data.state
    private val random = Random()

    fun register(routes: RouteTable) {
        routes.put("api/users/{login}/mobile", ::update)
        routes.post("api/users/{login}/mobile/otp", ::sendOtp)
        routes.post("api/users/{login}/mobile/verify", ::verify)
    }

    private fun update(request: StubRequest): StubResponse {
        val login = IntentEndpoints.sessionMember(data, request)
        val number = number(request.jsonBody())
        state.settingsOf(login).putAll(mapOf("mobile" to number, "mobile_verified" to "N"))
        state.mobileOtps.remove(login)
        return answer(login)
    }

    private fun sendOtp(request: StubRequest): StubResponse {
        val login = IntentEndpoints.sessionMember(data, request)
        number(request.jsonBody())
        state.mobileOtps[login] = "%04d".format(random.nextInt(10_000))
        return answer(login)
    }

    private fun verify(request: StubRequest): StubResponse {
        val login = IntentEndpoints.sessionMember(data, request)
        val body = request.jsonBody()
        val mobile = text(body, "mobile") ?: throw StubError.badRequest("Missing mobile")
        if (state.mobileOtps[login] == null || text(body, "otp") != state.mobileOtps[login]) {
            throw StubError(400, "otp_mismatch", "The OTP you entered is incorrect")
        }
        state.mobileOtps.remove(login)
        state.settingsOf(login).putAll(mapOf("mobile" to mobile, "mobile_verified" to "Y"))
        return answer(login)
    }

    /** The body's number as "code-number". */
    private fun number(body: JsonObject): String {
        val mobile = text(body, "mobile") ?: throw StubError.badRequest("Missing mobile")
        return "${text(body, "country_code").orEmpty()}-$mobile"
    }

    private fun answer(login: String): StubResponse = StubResponse.ok(buildJsonObject {
        put("data", buildJsonObject {
            put("mobile", state.settingsOf(login)["mobile"])
            put("mobile_verified", state.settingsOf(login)["mobile_verified"] ?: "N")
        })
    })

    private fun text(body: JsonObject, name: String): String? =
        (body[name] as? JsonPrimitive)?.contentOrNull?.takeIf { it.isNotBlank() }
}
