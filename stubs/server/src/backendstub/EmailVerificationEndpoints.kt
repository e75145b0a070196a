// Stand-in for the app's REST backend (stubs/server), used by tests and the start example: the
// confirmation of a member's email address.
package backendstub

import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.put

/**
 * Adds `GET` and `POST api/users/{login}/email-verification` to [routes] (paths chosen by the
 * stand-in), sent with the access token of a session the stand-in issued to that member. The
 * member's address is their settings' `email` (else the one in members.json), confirmed unless
 * their `email_verified` is "N". The read answers `{"data": {"email", "verified"}}`. The post takes
 * `{"email"}` and sends a confirmation mail to it, counted in the state's `emailConfirmationsSent`:
 * the address on file is mailed again; a new one becomes the member's, unconfirmed. It answers the
 * read; an address that is not one answers 400, another member's 409.
 */
class EmailVerificationEndpoints(private val data: StubData) {

    fun register(routes: RouteTable) {
        routes.get("api/users/{login}/email-verification", ::read)
        routes.post("api/users/{login}/email-verification", ::send)
    }

    private fun read(request: StubRequest): StubResponse = answer(IntentEndpoints.sessionMember(data, request))

    private fun send(request: StubRequest): StubResponse {
        val login = IntentEndpoints.sessionMember(data, request)
        val email = (request.jsonBody()["email"] as? JsonPrimitive)?.contentOrNull.orEmpty()
        if (!EMAIL.matches(email)) throw StubError.badRequest("Enter a valid email address")
        if (data.members.keys.any { it != login && emailOf(data, it).equals(email, ignoreCase = true) }) {
            throw StubError(409, "email_already_verified", "This email address is already in use")
        }
        if (email != emailOf(data, login)) data.state.settingsOf(login).putAll(mapOf("email" to email, "email_verified" to "N"))
        data.state.emailConfirmationsSent.merge(login, 1, Int::plus)
        return answer(login)
    }

    private fun answer(login: String): StubResponse = StubResponse.ok(buildJsonObject {
        put("data", buildJsonObject {
            put("email", emailOf(data, login))
            put("verified", data.state.settingsOf(login)["email_verified"] != "N")
        })
    })

    companion object {
        private val EMAIL = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")

        /** The member's email address as it stands now. */
        fun emailOf(data: StubData, login: String): String =
            data.state.settingsOf(login)["email"] ?: data.requireMember(login).email
    }
}
