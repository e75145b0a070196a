// Stand-in for the app's REST backend (stubs/server), used by tests and the start example: builds
// one profile as the backend sends it (the app reads it as ProfileResponseModel), seen by a member.
package backendstub

import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Writes a profile's blocks (account, basic, education, profession, verification,
 * photo_details, other, relationship_actions, chat_details, brief_info, derived_text,
 * personality_tags, score, blue_tick, request) from the data of the profile's member, as [viewer] sees it:
 * the relationship status, the partner-preference match and what the two have in common are the
 * viewer's.
 */
class ProfileJson(private val data: StubData, private val baseUrl: String) {

    /** [distanceKm] is given by the near-me list and shown on the card. */
    fun build(login: String, viewer: Member, distanceKm: Double? = null): JsonObject {
        val member = data.members.getValue(login)
        val profile = data.profile(login)
        val city = data.city(member)
        val self = login == viewer.login
        val justJoined = ChronoUnit.DAYS.between(member.joined, data.asOf) in 0..7
        val partner = partnerMatch(viewer, member, profile)
        val common = inCommon(viewer, member, profile)

        return buildJsonObject {
            put("account", buildJsonObject {
                put("memberlogin", login)
                put("profileid", login)
                put("is_premium", member.premium)
                put("membership", strings(if (member.premium) listOf("premium") else emptyList()))
                put("membership_tag", if (!member.premium) "free" else member.membership ?: "premium")
                put("posted_by", profile.postedBy)
                put("screened", true)
                put("hidden", false)
                put("status", "active")
            })
            put("basic", buildJsonObject {
                put("age", profile.age)
                put("display_name", profile.displayName)
                put("first_name", profile.firstName)
                put("last_name", profile.lastName)
                put("gender", member.gender)
                put("username", login)
                put("marital_status", profile.maritalStatus)
            })
            put("education", buildJsonObject { put("college", profile.college) })
            put("profession", buildJsonObject {
                put("employer", profile.employer)
                put("occupation", profile.occupation)
                put("income", profile.annualIncome)
                put("derived_annual_income", profile.annualIncome)
                put("derived_career", "${profile.occupation} at ${profile.employer}")
                if (profile.industry.isNotEmpty()) put("industry", profile.industry)
                if (profile.workingWith.isNotEmpty()) put("working_with", profile.workingWith)
            })
            put("verification", buildJsonObject {
                put("shield_state", if (profile.verifiedProofs.isEmpty()) "GREY" else "GREEN")
                put("verified_proofs", strings(profile.verifiedProofs))
            })
            put("photo_details", photoDetails(profile, self))
            put("other", buildJsonObject {
                put("se", "")
                put("is_name_lock", false)
                put("mask_new_profile", justJoined)
            })
            put("relationship_actions", buildJsonObject {
                put("contactStatus", relationshipStatus(viewer, member))
                put("just_joined", justJoined)
                put("can_chat", !self && data.canChat(viewer, member))
                put("can_cancel", false)
                put("can_send_reminder", false)
                put("canCommunicate", false)
                put("ignored", data.state.ignored[viewer.login].orEmpty().contains(login))
                // The app reads "maybe" as "can shortlist": true while the viewer has not shortlisted the profile.
                put("maybe", !data.state.shortlisted[viewer.login].orEmpty().contains(login))
            })
            put("chat_details", buildJsonObject {
                put("icon_status", profile.online)
                put("lastonlinestatus_time", profile.lastOnline.toEpochMilli())
                put("lastonlinetext", lastOnlineText(profile))
            })
            put("brief_info", buildJsonObject {
                put("age", "${profile.age} yrs")
                put("height", height(profile.heightCm))
                put("profession", profile.occupation)
                put("mother_tongue", profile.motherTongue)
                put("location", "${city.name}, ${city.state}")
                put("caste", profile.caste)
                put("religion", profile.religion)
                put("country", city.country)
                put("annual_income", profile.annualIncome)
                put("match_count", partner.values.count { it == true })
                put("should_show_match", common.isNotEmpty())
                if (profile.about.isNotEmpty()) {
                    put("bio", profile.about)
                    put("has_bio", true)
                }
                if (distanceKm != null) {
                    put("distance_info", if (distanceKm < 1) "Under 1 km away" else "${distanceKm.toInt()} km away")
                    put("within_distance", true)
                }
            })
            put("derived_text", buildJsonObject {
                put("family_details", buildJsonObject { if (profile.family.isNotEmpty()) put("level", profile.family) })
                put("education", "")
                put("career", profile.occupation)
                put("annualincome", profile.annualIncome)
                put("matching_data", buildJsonObject { common.forEach { (key, value) -> put(key, value) } })
            })
            put("personality_tags", buildJsonArray {
                profile.hobbies.forEach { hobby ->
                    add(buildJsonObject {
                        put("name", hobby)
                        put("icon_key", hobby.lowercase(Locale.ENGLISH).replace(' ', '_'))
                    })
                }
            })
            put("score", buildJsonObject {
                put("partner", buildJsonObject { partner.forEach { (key, value) -> put(key, value) } })
            })
            put("blue_tick", buildJsonObject {
                put("has_blue_tick", "id" in profile.verifiedProofs)
                put("verified_proofs", strings(profile.verifiedProofs))
            })
            // A viewer whose phone is unverified is asked by each profile to verify it (the page's "VERIFY NOW").
            if (!self && data.state.settings[viewer.login]?.get("mobile_verified") != "Y") {
                put("request", buildJsonObject {
                    put("contact", buildJsonArray { add(buildJsonObject { put("type", "phone") }) })
                    put("details", buildJsonObject {
                        put("photo_count", 0)
                        put("contact_count", 1)
                    })
                })
            }
        }
    }

    /**
     * The viewer's relationship with the profile, as the app's RelationshipStatus values name
     * it. Later endpoints (connect, accept, ...) add their states here.
     */
    fun relationshipStatus(viewer: Member, member: Member): String = when {
        viewer.login == member.login -> "self_profile"
        viewer.gender == member.gender -> "same_gender"
        data.state.blocked[viewer.login].orEmpty().contains(member.login) -> "member_blocked"
        data.state.blocked[member.login].orEmpty().contains(viewer.login) -> "profile_blocked"
        else -> data.state.connectBetween(viewer.login, member.login)?.let { RequestEndpoints.statusFor(it, viewer.login) }
            ?: "not_contacted"
    }

    private fun photoDetails(profile: Profile, self: Boolean): JsonObject = buildJsonObject {
        val status = when {
            profile.photos.isNotEmpty() -> "show_photo"
            self -> "add_photo"
            else -> "coming_soon"
        }
        put("status", status)
        put("count", profile.photos.size)
        put("photos", photos(profile))
    }

    /** The profile's photos, served by this stand-in under `photos/`; the first is the main one. */
    fun photos(profile: Profile): JsonArray = buildJsonArray {
        profile.photos.forEachIndexed { index, name ->
            add(buildJsonObject {
                put("base_path", "${baseUrl}photos/")
                put("orig_path", name)
                put("small_path", name)
                put("thumb_path", name)
                put("wcp1_path", name)
                put("wcp11_path", name)
                put("action_status", "visible")
                put("is_profile_photo", index == 0)
            })
        }
    }

    private fun partnerMatch(viewer: Member, member: Member, profile: Profile): Map<String, Boolean?> {
        val pref = viewer.preference
        return mapOf(
            "age_match" to (profile.age in pref.ageMin..pref.ageMax),
            "mother_tongue_match" to pref.motherTongues.takeIf { it.isNotEmpty() }?.contains(profile.motherTongue),
            "city_living_in_match" to (member.city == viewer.city),
        )
    }

    /** What the viewer's own profile shares with this one: mother tongue, religion and city. */
    private fun inCommon(viewer: Member, member: Member, profile: Profile): Map<String, String> {
        if (viewer.login == member.login) return emptyMap()
        val own = data.profile(viewer.login)
        return buildMap {
            if (own.motherTongue == profile.motherTongue) put("Mother Tongue", profile.motherTongue)
            if (own.religion == profile.religion) put("Religion", profile.religion)
            if (viewer.city == member.city) put("City", data.city(member).name)
        }
    }

    private fun lastOnlineText(profile: Profile): String =
        if (profile.online == "Online") {
            "Online now"
        } else {
            "Last seen on " + DAY.format(profile.lastOnline.atOffset(ZoneOffset.UTC))
        }

    private fun height(cm: Int): String {
        val inches = Math.round(cm / 2.54).toInt()
        return "${inches / 12}' ${inches % 12}\""
    }

    private fun strings(values: List<String>) = JsonArray(values.map { JsonPrimitive(it) })

    private companion object {
        val DAY: DateTimeFormatter = DateTimeFormatter.ofPattern("d MMM", Locale.ENGLISH)
    }
}
