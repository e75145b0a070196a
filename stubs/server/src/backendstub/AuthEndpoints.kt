// Stand-in for the app's REST backend (stubs/server), used by tests and the start example: the
// sign-in, the login refresh and the per-member parts of the launch and member batches.
package backendstub

import java.util.UUID
import kotlin.math.abs
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.put

/**
 * Sign-in and launch endpoints. `POST api/users/login` checks the password of members.json (or
 * the one the member set through forgot password) and
 * issues a session (access token, autologin token, chat and session ids), with the `stop_page`
 * that holds a flagged member and a new `randomkey` for that page;
 * `POST api/users/{login}/autologin` refreshes it for the autologin token last issued; a deleted
 * member gets neither (401 `account_deleted`). The
 * launch parts (`experiments`, `app-data`, `membership`, `notifications/count`, `country-check`,
 * `profile`, `contact`) are computed from the member's data; they are also what `api/batch` runs.
 */
class AuthEndpoints(private val data: StubData, private val profileJson: ProfileJson) {

    /** The autologin token last issued to each member. */
    private val autologinTokens = mutableMapOf<String, String>()

    fun register(routes: RouteTable) {
        routes.post("api/users/login", ::login)
        routes.post("api/users/{login}/autologin", ::autologin)
        routes.get("api/users/{login}/experiments", ::experiments)
        routes.get("api/users/{login}/app-data", ::appData)
        routes.get("api/users/{login}/membership", ::membership)
        routes.get("api/users/{login}/notifications/count", ::notificationCount)
        routes.get("api/users/{login}/country-check", ::countryCheck)
        routes.get("api/users/{login}/profile", ::selfProfile)
        routes.get("api/users/{login}/contact", ::contact)
    }

    private fun login(request: StubRequest): StubResponse {
        val body = request.jsonBody()
        val username = (body["username"] as? JsonPrimitive)?.contentOrNull?.trim().orEmpty()
        val password = (body["password"] as? JsonPrimitive)?.contentOrNull.orEmpty()
        if (username.isEmpty() || password.isEmpty()) throw StubError.badRequest("Enter your login and password")
        val member = data.members.values.firstOrNull { it.login == username || it.email.equals(username, ignoreCase = true) }
        if (member == null || (data.state.passwords[member.login] ?: member.password) != password) {
            throw StubError(401, "invalid_credentials", "The login or password you entered is not correct")
        }
        val settings = data.state.settingsOf(member.login)
        val stopPage = settings["stop_page"] ?: return StubResponse.ok(session(member.login))
        val randomKey = UUID.randomUUID().toString().also { settings["randomkey"] = it }
        return StubResponse.ok(JsonObject(session(member.login) + mapOf("stop_page" to JsonPrimitive(stopPage), "randomkey" to JsonPrimitive(randomKey))))
    }

    private fun autologin(request: StubRequest): StubResponse {
        val login = data.requireMember(request.path("login")).login
        val token = request.requireParam("autologin_token")
        if (autologinTokens[login] != token) {
            throw StubError(401, "session_expired", "Your session has ended, please sign in again")
        }
        return StubResponse.ok(session(login))
    }

    /** A new session for [login]; its autologin token replaces the one issued before. */
    private fun session(login: String): JsonObject {
        if (login in data.state.deleted) throw StubError(401, "account_deleted", "This profile has been deleted")
        val autologin = UUID.randomUUID().toString()
        autologinTokens[login] = autologin
        val access = UUID.randomUUID().toString()
        data.state.accessTokens[access] = login
        return buildJsonObject {
            put("access_token", access)
            put("uid", login)
            put("autologin_token", autologin)
            put("chat_sid", "chat-$login-${autologin.take(8)}")
            put("session_id", UUID.randomUUID().toString())
        }
    }

    /**
     * Each asked campaign (or the default ones and those the data put the member in) in bucket A
     * or B: the data's bucket, else one fixed per member and campaign.
     */
    private fun experiments(request: StubRequest): StubResponse {
        val member = data.requireMember(request.path("login"))
        val login = member.login
        val keys = request.params("keys").ifEmpty { DEFAULT_CAMPAIGNS + member.experiments.keys }
        return StubResponse.ok(buildJsonObject {
            put("campaigns", buildJsonObject {
                keys.forEach { key ->
                    val bucket = member.experiments[key] ?: if (abs("$login:$key".hashCode()) % 2 == 0) "A" else "B"
                    put(key, buildJsonObject { put("bucket", bucket) })
                }
            })
        })
    }

    private fun appData(request: StubRequest): StubResponse {
        val member = data.requireMember(request.path("login"))
        return StubResponse.ok(buildJsonObject {
            put("is_gst_eligible", data.cities[member.city]?.country == "India")
            put("family_income_action", buildJsonObject {
                put("daily_count_limit", 3)
                put("gap_limit", 5)
            })
            put("photo_album_settings", buildJsonObject {
                put("show_photo_album", data.profile(member.login).photos.isNotEmpty())
                put("gamification_type", if (member.premium) "NONE" else "PREMIUMISATION")
            })
            put("consumption_payment_flow_flag", buildJsonObject {
                put("enable_consumption_payment", !member.premium)
            })
            put("bulk_accept", buildJsonObject { put("should_show_layer", false) })
            if (member.superConnectsADay > 0) put("alne_lix", alneLix(member))
            member.payToStayDaysLeft?.let { days -> put("pay_to_stay", buildJsonObject { put("days_left", days) }) }
            NotificationLayerEndpoints.putLayer(this, data, member)
        })
    }

    /**
     * Super connect for a member who has it: the day's limit, what is left of it today (every
     * request the stand-in holds was sent on the data's day) and the super connects sent.
     */
    private fun alneLix(member: Member): JsonElement = buildJsonObject {
        val sent = data.state.requests.count { it.from == member.login && it.isSuper }
        put("enabled", true)
        put("count", member.superConnectsADay)
        put("daily_limit", member.superConnectsADay)
        put("daily_count", (member.superConnectsADay - sent).coerceAtLeast(0))
        put("sent_count", sent)
    }

    private fun membership(request: StubRequest): StubResponse {
        val member = data.requireMember(request.path("login"))
        return StubResponse.ok(buildJsonObject {
            put("upgrade_type", if (member.premium) "renew" else "upgrade")
            put("quota", buildJsonObject {
                put("contacts", buildJsonObject {
                    put("total", if (member.premium) "50" else "0")
                    put("used", "0")
                })
            })
            put("remaining_renewal_days", member.membershipEnds?.let { maxOf(0, java.time.temporal.ChronoUnit.DAYS.between(data.asOf, it).toInt()) } ?: if (member.premium) 90 else 0)
            PremiumTabEndpoints.putStanding(this, data, member)
        })
    }

    /** The member's unseen notifications: the profile views they received. */
    private fun notificationCount(request: StubRequest): StubResponse {
        val login = data.requireMember(request.path("login")).login
        val count = data.state.views.count { it.second == login }
        return StubResponse.ok(buildJsonObject { put("unviewed_count", count.toString()) })
    }

    private fun countryCheck(request: StubRequest): StubResponse {
        val member = data.requireMember(request.path("login"))
        return StubResponse.ok(buildJsonObject { put("blue_tick", data.cities[member.city]?.country == "India") })
    }

    private fun selfProfile(request: StubRequest): StubResponse {
        val member = data.requireMember(request.path("login"))
        val profile = data.profile(member.login)
        return StubResponse.ok(buildJsonObject {
            put("account", buildJsonObject {
                put("memberlogin", member.login)
                put("is_premium", member.premium)
                put("posted_by", profile.postedBy)
            })
            put("photo_details", buildJsonObject {
                put("status_display", profile.photos.size.let { if (it == 0) "Add photos" else "$it photos" })
                put("status", if (profile.photos.isEmpty()) "add_photo" else "show_photo")
                put("count", profile.photos.size)
                put("photos", profileJson.photos(profile))
            })
        })
    }

    private fun contact(request: StubRequest): StubResponse {
        val member = data.requireMember(request.path("login"))
        return StubResponse.ok(buildJsonObject {
            put("details", buildJsonObject { put("email", EmailVerificationEndpoints.emailOf(data, member.login)) })
        })
    }

    private companion object {
        val DEFAULT_CAMPAIGNS = listOf("in_app_update", "blue_tick_master_switch", "most_preferred")
    }
}
