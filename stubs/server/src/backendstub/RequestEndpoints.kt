// Stand-in for the app's REST backend (stubs/server), used by tests and the start example: the
// requests members send each other (connect and its answers, photo requests).
package backendstub

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/**
 * Adds the request calls to [routes]:
 * - `POST api/requests/{login}` with `{"data": {memberlogin, profileid, type, message, is_super},
 *   "message", "metadata"}`: [login] sends a request of `type` to `profileid`. A connect to a
 *   member of the same gender, to or from a blocked member, or where a connect between the two
 *   is already open answers 400 with the app's error body.
 * - `PUT api/requests/{login}?to=&from=&type=connect` with `{"data": {action, memberlogin,
 *   profileid, message, timestamp}, ...}`: [login] answers the connect between them and
 *   `profileid`: accept or decline one they received, cancel one either side sent, remind one
 *   they sent (once a day: the data's day, `as_of`, is the stand-in's today).
 * Each answer is `{"data": {"request": {from, to, type, status, reminded}, "contact_status"}}`,
 * the status the sender sees afterwards, as the profile answers name it.
 */
class RequestEndpoints(private val data: StubData) {
    private val state get() = data.state

    fun register(routes: RouteTable) {
        routes.post("api/requests/{login}", ::send)
        routes.put("api/requests/{login}", ::answer)
    }

    private fun send(request: StubRequest): StubResponse {
        val member = data.requireMember(request.path("login"))
        val body = dataOf(request)
        val other = data.requireMember(text(body, "profileid") ?: throw StubError.badRequest("Missing profileid"))
        val type = text(body, "type") ?: throw StubError.badRequest("Missing type")
        if (other.login == member.login) throw StubError.badRequest("A request to oneself")
        if (state.isBlockedEitherWay(member.login, other.login)) {
            throw StubError(400, "request_blocked", "Requests between these members are blocked")
        }
        if (type == "connect") {
            if (member.gender == other.gender) throw StubError(400, "request_same_gender", "Connects go to the other gender")
            val open = state.connectBetween(member.login, other.login)
            if (open != null && open.status in setOf("pending", "accepted")) {
                throw StubError(400, "request_already_exists", "A connect between these members is already open")
            }
        }
        val sent = MemberRequest(
            from = member.login,
            to = other.login,
            type = type,
            message = text(body, "message"),
            isSuper = body["is_super"]?.jsonPrimitive?.booleanOrNull ?: false,
        )
        state.requests += sent
        return answerFor(sent, member.login)
    }

    private fun answer(request: StubRequest): StubResponse {
        val member = data.requireMember(request.path("login"))
        val body = dataOf(request)
        val other = data.requireMember(
            text(body, "profileid") ?: request.param("to") ?: throw StubError.badRequest("Missing profileid")
        )
        val action = text(body, "action") ?: throw StubError.badRequest("Missing action")
        val connect = state.connectBetween(member.login, other.login)
            ?: throw StubError.notFound("No connect between ${member.login} and ${other.login}", "request_not_found")
        val received = connect.to == member.login
        when (action) {
            "accept", "decline" -> {
                if (!received || connect.status != "pending") {
                    throw StubError(400, "request_not_pending", "Only a pending connect received can be answered")
                }
                connect.status = if (action == "accept") "accepted" else "declined"
            }
            "cancel", "delete" -> {
                if (connect.status !in setOf("pending", "accepted")) {
                    throw StubError(400, "request_not_open", "Only an open connect can be cancelled")
                }
                connect.status = "cancelled"
                connect.cancelledBy = member.login
            }
            "remind" -> {
                if (received || connect.status != "pending") {
                    throw StubError(400, "request_not_pending", "Only a pending connect sent can be reminded")
                }
                if (connect.remindedOn == data.asOf) {
                    throw StubError(400, "reminder_already_sent", "A reminder can be sent once a day")
                }
                connect.reminded = true
                connect.remindedOn = data.asOf
            }
            else -> throw StubError.badRequest("Unknown action $action")
        }
        return answerFor(connect, member.login)
    }

    private fun answerFor(sent: MemberRequest, viewer: String): StubResponse = StubResponse.ok(buildJsonObject {
        put("data", buildJsonObject {
            put("request", buildJsonObject {
                put("from", sent.from)
                put("to", sent.to)
                put("type", sent.type)
                put("status", sent.status)
                put("reminded", sent.reminded)
            })
            if (sent.type == "connect") put("contact_status", statusFor(sent, viewer))
        })
    })

    private fun dataOf(request: StubRequest): JsonObject {
        val body = request.jsonBody()
        return body["data"] as? JsonObject ?: throw StubError.badRequest("Missing object data")
    }

    private fun text(obj: JsonObject, key: String): String? =
        (obj[key] as? kotlinx.serialization.json.JsonPrimitive)?.contentOrNull?.takeIf { it.isNotBlank() }

    companion object {
        /** The connect's state as [viewer] sees it, in the app's RelationshipStatus names. */
        fun statusFor(connect: MemberRequest, viewer: String): String {
            val sentByViewer = connect.from == viewer
            return when (connect.status) {
                "pending" -> when {
                    !sentByViewer -> "profile_contacted"
                    connect.reminded -> "member_reminder_sent"
                    else -> "member_contacted"
                }
                "accepted" -> if (sentByViewer) "profile_accepted" else "member_accepted"
                "declined" -> if (sentByViewer) "profile_declined" else "member_declined"
                else -> if (connect.cancelledBy == viewer) "member_cancelled" else "profile_cancelled"
            }
        }
    }
}
