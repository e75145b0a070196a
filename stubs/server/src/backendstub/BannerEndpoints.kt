// Stand-in for the app's REST backend (stubs/server), used by tests and the start example: the
// banner profiles of the matches list's premium carousel, which the app's BannerRepo reads.
package backendstub

import java.time.ZoneOffset
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Adds `GET api/pages/profile-banners/{login}` to [routes]. The answer is `{"data": [...]}`: one
 * entry per member of the other gender who shortlisted the asking member (banner_type
 * `shortlisted`), leaving out members blocked either way or ignored by the asking member, in the
 * order of the members file; then, for a free member, one entry with banner_type `upgrade`.
 * Photo paths point at this stand-in's `photos/` under [baseUrl].
 */
class BannerEndpoints(private val data: StubData, private val baseUrl: String) {
    private val state get() = data.state

    fun register(routes: RouteTable) {
        routes.get("api/pages/profile-banners/{login}", ::profileBanners)
    }

    private fun profileBanners(request: StubRequest): StubResponse {
        val member = data.requireMember(request.path("login"))
        val shortlistedBy = state.shortlisted.filter { (by, logins) -> member.login in logins }.keys
            .filter { by -> visible(member, by) }
        // The data keep no time for a shortlist: it dates from the day the data describe.
        val actionDate = data.asOf.atStartOfDay().toEpochSecond(ZoneOffset.UTC).toString()
        return StubResponse.ok(buildJsonObject {
            put("data", buildJsonArray {
                shortlistedBy.forEach { login -> add(entry("shortlisted", login, actionDate)) }
                if (!member.premium) add(buildJsonObject { put("banner_type", "upgrade") })
            })
        })
    }

    private fun visible(member: Member, other: String): Boolean {
        val them = data.member(other) ?: return false
        return them.login != member.login && them.gender != member.gender &&
            !state.isBlockedEitherWay(member.login, them.login) &&
            other !in state.ignored[member.login].orEmpty()
    }

    private fun entry(type: String, login: String, actionDate: String) = buildJsonObject {
        val them = data.members.getValue(login)
        val profile = data.profile(login)
        put("banner_type", type)
        put("action_date_uts", actionDate)
        put("contact_partial", partial(them.email))
        put("memberlogin", login)
        put("username", login)
        put("display_name", profile.displayName)
        put("first_name", profile.firstName)
        put("last_name", profile.lastName)
        put("gender", them.gender)
        put("photo_status", if (profile.photos.isNotEmpty()) "show_photo" else "coming_soon")
        put("photograph_medium_img_path", profile.photos.firstOrNull()?.let { "${baseUrl}photos/$it" } ?: "")
    }

    /** The contact with all but its first two characters before the @ masked. */
    private fun partial(email: String): String {
        val at = email.indexOf('@').takeIf { it >= 0 } ?: email.length
        return email.take(minOf(2, at)) + "*".repeat(maxOf(0, at - 2)) + email.substring(at)
    }
}
