// Stand-in for the app's REST backend (stubs/server), used by tests and the start example: where a
// member stands with their membership on the premium tab, and a VIP member's renewal request.
package backendstub

import java.time.temporal.ChronoUnit
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Adds `POST api/users/{login}/vip-renewal` (path chosen by the stand-in) to [routes], sent with the
 * access token of a session the stand-in issued to that member: it records a renewal request
 * (`vip_renewal` = `requested` in the member's settings) for a VIP member whose membership has
 * lapsed or is about to, and answers `{"data": {"vip_renewal_requested": true}}`; any other member, or a second
 * request while one is pending, answers 400.
 */
class PremiumTabEndpoints(private val data: StubData) {

    fun register(routes: RouteTable) {
        routes.post("api/users/{login}/vip-renewal", ::requestVipRenewal)
    }

    private fun requestVipRenewal(request: StubRequest): StubResponse {
        val member = data.requireMember(IntentEndpoints.sessionMember(data, request))
        val settings = data.state.settingsOf(member.login)
        if (member.membership != "vip" || userType(data, member) !in setOf("lapsed", "about_to_lapse")) throw StubError.badRequest("${member.login} has no lapsing VIP membership")
        if (settings[VIP_RENEWAL] != null) throw StubError.badRequest("A renewal is already requested for ${member.login}")
        settings[VIP_RENEWAL] = "requested"
        return StubResponse.ok(buildJsonObject { put("data", buildJsonObject { put("vip_renewal_requested", true) }) })
    }

    companion object {
        private const val VIP_RENEWAL = "vip_renewal"

        /** Days left within which a membership is about to lapse. */
        private const val ABOUT_TO_LAPSE_DAYS = 15

        /** `lapsed`, `about_to_lapse` or `premium` for a member whose data give a membership end, else none. */
        private fun userType(data: StubData, member: Member): String? {
            val ends = member.membershipEnds ?: return null
            val daysLeft = ChronoUnit.DAYS.between(data.asOf, ends)
            return when {
                !member.premium || daysLeft < 0 -> "lapsed"
                daysLeft <= ABOUT_TO_LAPSE_DAYS -> "about_to_lapse"
                else -> "premium"
            }
        }

        /**
         * The premium-tab part of `api/users/{login}/membership`: `user_type`, `membership_type`
         * (`VIP` or `Other`), `membership_name`, `lapsed_on`, `offer_seconds_left` (from the data's
         * day, at its start) and `vip_renewal_requested`.
         */
        fun putStanding(json: JsonObjectBuilder, data: StubData, member: Member) {
            val ends = member.membershipEnds ?: return
            json.put("user_type", userType(data, member))
            json.put("membership_type", if (member.membership == "vip") "VIP" else "Other")
            json.put("membership_name", if (member.membership == "vip") "VIP" else "Premium")
            if (userType(data, member) == "lapsed") json.put("lapsed_on", ends.toString())
            member.offerEnds?.let { json.put("offer_seconds_left", ChronoUnit.SECONDS.between(data.asOf.atStartOfDay(java.time.ZoneOffset.UTC).toInstant(), it)) }
            json.put("vip_renewal_requested", data.state.settingsOf(member.login)[VIP_RENEWAL] != null)
        }
    }
}
