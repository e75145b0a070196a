// Stand-in for the app's REST backend (stubs/server), used by tests and the start example: forgot
// password (an OTP for a member who is signed out, its check, and the new password).
package backendstub

import kotlin.random.Random
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.put

/**
 * Adds the forgot-password calls to [routes]. Each names the member in `username` (login, email or
 * saved mobile) and needs no session:
 * - `POST api/users/password/otp` with `{"username"}`: a new four-digit OTP, kept in
 *   [StubState.passwordOtps] as the SMS would carry it; answers `{"data": {"message", "mobile"}}`;
 * - `POST api/users/password/otp/verify` with `{"username", "otp"}`: checks the OTP;
 * - `PUT api/users/password` with `{"username", "otp", "password"}`: checks it again, keeps the
 *   password in [StubState.passwords] (sign-in then takes it instead of the data file's) and spends
 *   the OTP.
 * An OTP that is not the one last sent answers 400 `invalid_otp`.
 */
class ForgotPasswordEndpoints(private val data: StubData) {
    private val state get() = data.state

    fun register(routes: RouteTable) {
        routes.post("api/users/password/otp", ::sendOtp)
        routes.post("api/users/password/otp/verify", ::verifyOtp)
        routes.put("api/users/password", ::resetPassword)
    }

    private fun sendOtp(request: StubRequest): StubResponse {
        val member = member(request)
        state.passwordOtps[member.login] = "%04d".format(Random.nextInt(10_000))
        val mobile = state.settingsOf(member.login)["mobile"].orEmpty()
        return StubResponse.ok(buildJsonObject {
            put("data", buildJsonObject {
                put("message", "OTP sent to ${mobile.ifEmpty { member.email }}")
                put("mobile", mobile)
            })
        })
    }

    private fun verifyOtp(request: StubRequest): StubResponse {
        checkOtp(request)
        return StubResponse.ok(buildJsonObject { put("data", buildJsonObject { put("verified", true) }) })
    }

    private fun resetPassword(request: StubRequest): StubResponse {
        val login = checkOtp(request)
        state.passwords[login] = text(request, "password") ?: throw StubError.badRequest("Enter a password")
        state.passwordOtps.remove(login)
        return StubResponse.ok(buildJsonObject { put("data", buildJsonObject { put("message", "Password reset successfully") }) })
    }

    /** The login of the member [request] names, when its `otp` is the one last sent to them; else 400. */
    private fun checkOtp(request: StubRequest): String {
        val login = member(request).login
        val otp = state.passwordOtps[login]
        if (otp == null || otp != text(request, "otp")) throw StubError(400, "invalid_otp", "The OTP you entered is not correct")
        return login
    }

    private fun member(request: StubRequest): Member {
        val username = text(request, "username") ?: throw StubError.badRequest("Enter your email or mobile no.")
        return data.members.values.firstOrNull {
            it.login == username || it.email.equals(username, ignoreCase = true) || state.settings[it.login]?.get("mobile") == username
        } ?: throw StubError.notFound("No account with this email or mobile no.", "member_not_found")
    }

    private fun text(request: StubRequest, key: String): String? =
        (request.jsonBody()[key] as? JsonPrimitive)?.contentOrNull?.trim()?.takeIf { it.isNotEmpty() }
}
