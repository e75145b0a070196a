// Stand-in for the app's REST backend (stubs/server), used by tests and the start example: the
// members, profiles and cities read from stubs/server/data, and the state the endpoints change.
package backendstub

import java.io.File
import java.time.Instant
import java.time.LocalDate
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/** A city members live in, with its coordinates. */
data class City(val name: String, val state: String, val country: String, val lat: Double, val lon: Double)

/** A member's partner preference: the age range and, when not empty, the mother tongues. */
data class PartnerPreference(val ageMin: Int, val ageMax: Int, val motherTongues: List<String>)

/**
 * A member account (members.json). [membership] is the membership tier when it is more than
 * premium or free (`vip`); [superConnectsADay] the super connects the member may send a day (none
 * when 0); [experiments] are the campaigns the data put the member in, with the bucket;
 * [membershipEnds] the day the membership ends or ended, [offerEnds] when a lapsed member's renewal offer ends;
 * [viewConfig] the view-configuration sections the data turn on or off for the member;
 * [payToStayDaysLeft] the days a free member has left before the pay-to-stay stop page asks them to upgrade;
 * [notificationLayer] whether the launch offers the notification-permission layer after a connect;
 * [connectDraftState] the state the member's connect draft starts in (none: the free-to-free draft layer follows a connect).
 */
data class Member(
    val login: String,
    val password: String,
    val email: String,
    val gender: String,
    val city: String,
    val joined: LocalDate,
    val premium: Boolean,
    val preference: PartnerPreference,
    val membership: String? = null,
    val superConnectsADay: Int = 0,
    val experiments: Map<String, String> = emptyMap(),
    val membershipEnds: LocalDate? = null,
    val offerEnds: java.time.Instant? = null,
    val viewConfig: Map<String, Boolean> = emptyMap(),
    val payToStayDaysLeft: Int? = null,
    val notificationLayer: Boolean = false,
    val connectDraftState: String? = null,
)

/**
 * The profile a member shows to others (profiles.json). [industry] and [workingWith] are not in
 * the file; they are empty until the member sets them through the profile update. [about],
 * [hobbies] and [family] (the family's affluence) are in the file for some profiles only.
 */
data class Profile(
    val login: String,
    val firstName: String,
    val lastName: String,
    val age: Int,
    val heightCm: Int,
    val motherTongue: String,
    val religion: String,
    val caste: String,
    val maritalStatus: String,
    val college: String,
    val occupation: String,
    val employer: String,
    val annualIncome: String,
    val postedBy: String,
    val photos: List<String>,
    val online: String,
    val lastOnline: Instant,
    val verifiedProofs: List<String>,
    val industry: String = "",
    val workingWith: String = "",
    val about: String = "",
    val hobbies: List<String> = emptyList(),
    val family: String = "",
) {
    val displayName: String get() = "$firstName ${lastName.first()}."
}

/**
 * What the data files hold, read once at start; [state] starts as a copy of their lists and
 * is what the endpoints read and change. The files are never written.
 */
class StubData(
    val asOf: LocalDate,
    val cities: Map<String, City>,
    val members: Map<String, Member>,
    val profiles: Map<String, Profile>,
    val state: StubState,
) {
    fun member(login: String): Member? = members[login]

    /** The member or a 404 in the app's error shape. */
    fun requireMember(login: String): Member =
        members[login] ?: throw StubError.notFound("No member with login $login", "member_not_found")

    /** The profile as it stands now: the member's last update, else the one from the file. */
    fun profile(login: String): Profile = state.updatedProfiles[login] ?: profiles.getValue(login)

    fun city(member: Member): City = cities.getValue(member.city)

    /** Two members may chat when either is premium or their connect was accepted. */
    fun canChat(a: Member, b: Member): Boolean =
        a.premium || b.premium || state.connectBetween(a.login, b.login)?.status == "accepted"

    companion object {
        private val json = Json { ignoreUnknownKeys = true }

        fun load(dir: File): StubData {
            require(dir.isDirectory) { "Stub data folder not found: ${dir.absolutePath}" }
            val citiesRoot = read(File(dir, "cities.json"))
            val membersRoot = read(File(dir, "members.json"))
            val profilesRoot = read(File(dir, "profiles.json"))

            val cities = citiesRoot.array("cities").map { it.jsonObject }.map {
                City(it.str("name"), it.str("state"), it.str("country"), it.double("lat"), it.double("lon"))
            }.associateBy { it.name }

            val state = StubState()
            val members = membersRoot.array("members").map { it.jsonObject }.map { m ->
                val pref = m.getValue("partner_preference").jsonObject
                val member = Member(
                    login = m.str("login"),
                    password = m.str("password"),
                    email = m.str("email"),
                    gender = m.str("gender"),
                    city = m.str("city"),
                    joined = LocalDate.parse(m.str("joined")),
                    premium = m.bool("premium"),
                    preference = PartnerPreference(pref.int("age_min"), pref.int("age_max"), pref.strings("mother_tongues")),
                    membership = m["membership"]?.jsonPrimitive?.content,
                    superConnectsADay = m["super_connects_a_day"]?.jsonPrimitive?.intOrNull ?: 0,
                    experiments = m["experiments"]?.jsonObject?.mapValues { it.value.jsonPrimitive.content }.orEmpty(),
                    membershipEnds = m["membership_ends"]?.let { LocalDate.parse(it.jsonPrimitive.content) },
                    offerEnds = m["offer_ends"]?.let { java.time.Instant.parse(it.jsonPrimitive.content) },
                    viewConfig = m["view_config"]?.jsonObject?.mapValues { it.value.jsonPrimitive.booleanOrNull == true }.orEmpty(),
                    payToStayDaysLeft = m["pay_to_stay_days_left"]?.jsonPrimitive?.intOrNull,
                    notificationLayer = m["notification_layer"]?.jsonPrimitive?.booleanOrNull == true,
                    connectDraftState = m["connect_draft_state"]?.jsonPrimitive?.content,
                )
                require(member.city in cities) { "Member ${member.login} lives in unknown city ${member.city}" }
                state.blocked.getOrPut(member.login) { linkedSetOf() } += m.strings("blocked")
                state.shortlisted.getOrPut(member.login) { linkedSetOf() } += m.strings("shortlisted")
                state.ignored.getOrPut(member.login) { linkedSetOf() } += m.strings("ignored")
                m.strings("viewed").forEach { state.recordView(member.login, it) }
                m["stop_page"]?.let { state.settingsOf(member.login)["stop_page"] = it.jsonPrimitive.content }
                member
            }.associateBy { it.login }

            val profiles = profilesRoot.array("profiles").map { it.jsonObject }.map { p ->
                Profile(
                    login = p.str("login"),
                    firstName = p.str("first_name"),
                    lastName = p.str("last_name"),
                    age = p.int("age"),
                    heightCm = p.int("height_cm"),
                    motherTongue = p.str("mother_tongue"),
                    religion = p.str("religion"),
                    caste = p.str("caste"),
                    maritalStatus = p.str("marital_status"),
                    college = p.str("college"),
                    occupation = p.str("occupation"),
                    employer = p.str("employer"),
                    annualIncome = p.str("annual_income"),
                    postedBy = p.str("posted_by"),
                    photos = p.strings("photos"),
                    online = p.str("online"),
                    lastOnline = Instant.parse(p.str("last_online")),
                    verifiedProofs = p.strings("verified_proofs"),
                    about = p["about"]?.jsonPrimitive?.content.orEmpty(),
                    hobbies = p.strings("hobbies"),
                    family = p["family"]?.jsonPrimitive?.content.orEmpty(),
                )
            }.associateBy { it.login }
            require(profiles.keys == members.keys) { "members.json and profiles.json must name the same logins" }

            return StubData(LocalDate.parse(membersRoot.str("as_of")), cities, members, profiles, state)
        }

        private fun read(file: File): JsonObject = json.parseToJsonElement(file.readText()).jsonObject

        private fun JsonObject.prim(key: String): JsonPrimitive =
            (this[key] ?: error("Missing \"$key\" in stub data: $this")).jsonPrimitive

        private fun JsonObject.str(key: String): String = prim(key).content
        private fun JsonObject.int(key: String): Int = prim(key).intOrNull ?: error("\"$key\" is not a number")
        private fun JsonObject.double(key: String): Double = prim(key).doubleOrNull ?: error("\"$key\" is not a number")
        private fun JsonObject.bool(key: String): Boolean = prim(key).booleanOrNull ?: error("\"$key\" is not true/false")
        private fun JsonObject.array(key: String): JsonArray = getValue(key).jsonArray
        private fun JsonObject.strings(key: String): List<String> =
            (this[key]?.jsonArray ?: JsonArray(emptyList())).map { it.jsonPrimitive.content }
    }
}

/**
 * The state the endpoints change, per member login: whom they blocked, shortlisted and
 * ignored, the profile views in the order they happened, the most-preferred toggle and its
 * dismissed layer, the lists cut into pages (by page key) with each member's last one, the
 * profiles members changed through the profile update, and the misuse reports and their files.
 */
class StubState {
    val blocked = mutableMapOf<String, MutableSet<String>>()
    val shortlisted = mutableMapOf<String, MutableSet<String>>()
    val ignored = mutableMapOf<String, MutableSet<String>>()

    /** Every view as (viewer, viewed), oldest first. */
    val views = mutableListOf<Pair<String, String>>()
    val mostPreferredOn = mutableMapOf<String, Boolean>()
    val toggleLayerDismissed = mutableSetOf<String>()
    val savedLists = mutableMapOf<String, SavedList>()
    val lastListKey = mutableMapOf<String, String>()
    val updatedProfiles = mutableMapOf<String, Profile>()

    /** The refine options members chose, by (login, list type) and then facet group; applied when that list is computed. */
    val refines = mutableMapOf<Pair<String, String>, MutableMap<String, List<String>>>()

    /** The access tokens sessions were issued with, to the member each belongs to. */
    val accessTokens = mutableMapOf<String, String>()

    /** The requests members sent (connect, photo, ...), oldest first; a connect's answers change it. */
    val requests = mutableListOf<MemberRequest>()

    /** The misuse reports members filed, oldest first (helpdesk id = position + 1). */
    val misuseReports = mutableListOf<MisuseReport>()

    /** The paths of the files members attached to reports, oldest first. */
    val misuseFiles = mutableListOf<String>()

    /**
     * Each member's account settings as saved, by name: `dob_format`, `badge_visible`,
     * `horoscope_privacy`, `auto_renewal`, `mobile`, `mobile_verified`, `email`, `email_verified`, the
     * `stop_page` that holds the member at sign-in (from members.json) and its `randomkey`, ...
     */
    val settings = mutableMapOf<String, MutableMap<String, String>>()

    fun settingsOf(login: String): MutableMap<String, String> = settings.getOrPut(login) { mutableMapOf() }

    /** The OTP last sent to each member's mobile number, until it verifies it; tests read it as the member reads the SMS. */
    val mobileOtps = mutableMapOf<String, String>()

    /** The OTP last sent to each member through forgot password, until it is spent. */
    val passwordOtps = mutableMapOf<String, String>()

    /** The passwords members set through forgot password; sign-in takes them instead of members.json's. */
    val passwords = mutableMapOf<String, String>()

    /** The OTP last sent to confirm each member's deletion, until it is used; tests read it as the member reads the SMS. */
    val deletionOtps = mutableMapOf<String, String>()

    /** The deleted members, with what each told when deleting (reason, remarks, CSAT); they can no longer sign in. */
    val deleted = mutableMapOf<String, Map<String, String>>()

    /** The success stories members shared when leaving: member to what they sent (summary, partner). */
    val successStories = mutableMapOf<String, Map<String, String>>()

    /** The email confirmation mails sent to each member, counted. */
    val emailConfirmationsSent = mutableMapOf<String, Int>()

    /** The images members sent in chats, oldest first; served under `chat-files/` by their id. */
    val chatImages = mutableListOf<ChatImage>()

    /** The latest connect request between [a] and [b], sent by either. */
    fun connectBetween(a: String, b: String): MemberRequest? = requests.lastOrNull {
        it.type == "connect" && ((it.from == a && it.to == b) || (it.from == b && it.to == a))
    }

    fun recordView(viewer: String, viewed: String) {
        views += viewer to viewed
    }

    fun isBlockedEitherWay(a: String, b: String): Boolean =
        blocked[a].orEmpty().contains(b) || blocked[b].orEmpty().contains(a)

    /** The profiles [viewer] viewed, latest first, each once. */
    fun viewedBy(viewer: String): List<String> =
        views.asReversed().filter { it.first == viewer }.map { it.second }.distinct()

    /** The members who viewed [viewed], latest first, each once. */
    fun visitorsOf(viewed: String): List<String> =
        views.asReversed().filter { it.second == viewed }.map { it.first }.distinct()
}

/** A profile list as cut at page 1, which later pages are served from. */
data class SavedList(
    val key: String,
    val login: String,
    val type: String,
    val logins: List<String>,
    val pageSize: Int,
    val bucketTransitionIndex: Int?,
    val distances: Map<String, Double>,
)

/**
 * A request [from] one member [to] another, of a [type] ("connect", "photo", ...), with the
 * message sent along. A connect is "pending" until the receiver accepts or declines it or either
 * side cancels it ([cancelledBy]); [reminded] once the sender sent a reminder, the last one on
 * [remindedOn].
 */
data class MemberRequest(
    val from: String,
    val to: String,
    val type: String,
    val message: String?,
    val isSuper: Boolean,
    var status: String = "pending",
    var reminded: Boolean = false,
    var remindedOn: LocalDate? = null,
    var cancelledBy: String? = null,
)

/** An image [from] one member [to] another in their chat, as sent: its [name], [mimeType] and [bytes]. */
class ChatImage(val id: String, val from: String, val to: String, val name: String, val mimeType: String, val bytes: ByteArray, val sentAt: Instant)

/**
 * A misuse report [from] one member [about] another: its [title] (`Member Misuse -<category>`, the
 * reason picked), the member's [message], and the [filePaths] of the attachments its follow-up named.
 */
data class MisuseReport(
    val helpDeskId: Int,
    val from: String,
    val about: String,
    val title: String,
    val message: String?,
    var filePaths: List<String> = emptyList(),
)
