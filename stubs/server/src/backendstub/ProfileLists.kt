// Stand-in for the app's REST backend (stubs/server), used by tests and the start example: the
// rules that pick each profile list for the member asking.
package backendstub

import java.time.LocalDate
import java.time.temporal.ChronoUnit
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/** A list as picked: the profiles in order, where the preferred bucket ends, and extras. */
class PickedList(
    val logins: List<String>,
    val bucketTransitionIndex: Int? = null,
    val distances: Map<String, Double> = emptyMap(),
    val nearMe: NearMePoint? = null,
)

/** The place a near-me list was searched around; [type] is "manual" when the app sent it. */
data class NearMePoint(val lat: Double, val lon: Double, val type: String, val locality: String)

/**
 * Picks the profiles of each list from the data for the member asking. Every list starts from
 * the candidates: the members of the other gender, blocked neither way, neither hidden nor
 * deleted. The list's own rule
 * then applies (the search path segment the app sends, see [pick]).
 */
class ProfileLists(private val data: StubData) {

    fun candidates(member: Member): List<Member> = data.members.values.filter {
        it.login != member.login && it.gender != member.gender &&
            !data.state.isBlockedEitherWay(member.login, it.login) && !isHiddenOrDeleted(it.login)
    }

    /** Deleted, or hidden till a day after the data's day (the member's setting `hidden_till`). */
    private fun isHiddenOrDeleted(login: String): Boolean =
        login in data.state.deleted || data.state.settings[login]?.get("hidden_till")?.let { LocalDate.parse(it) > data.asOf } == true

    fun inAgeRange(member: Member, other: Member): Boolean =
        data.profile(other.login).age in member.preference.ageMin..member.preference.ageMax

    fun speaksPreferredTongue(member: Member, other: Member): Boolean =
        member.preference.motherTongues.isEmpty() ||
            data.profile(other.login).motherTongue in member.preference.motherTongues

    /** My matches: the candidates within the member's partner-preference age range. */
    fun myMatches(member: Member): List<Member> = candidates(member).filter { inAgeRange(member, it) }

    /** The most-preferred pool: my matches who also speak a preferred mother tongue. */
    fun mostPreferred(member: Member): List<Member> = myMatches(member).filter { speaksPreferredTongue(member, it) }

    /**
     * The list [type] for [member]; [request] gives the list's own parameters (location,
     * criteria, preferredSelection, bucket_index_sort).
     */
    fun pick(member: Member, type: String, request: StubRequest): PickedList {
        val bucketSort = request.param("bucket_index_sort") == "true"
        return when (type) {
            "my_matches", "matches" -> {
                val on = data.state.mostPreferredOn[member.login] ?: false
                PickedList(logins(if (on) mostPreferred(member) else myMatches(member)))
            }
            "preferred" -> PickedList(logins(myMatches(member)))
            "most_preferred" -> PickedList(logins(mostPreferred(member)))
            // Premium members among my matches.
            "featured", "discovery_premium" ->
                PickedList(logins(myMatches(member).filter { it.premium }))
            "near_me", "near_me_with_geo_location" -> nearMe(member, request, bucketSort)
            // Joined in the 30 days up to the data's day, newest first; "settings" keeps the
            // member's partner-preference age range.
            "recently_joined", "discovery_newly_joined" -> {
                var list = candidates(member).filter { ChronoUnit.DAYS.between(it.joined, data.asOf) in 0..30 }
                if (request.param("preferredSelection") == "settings") list = list.filter { inAgeRange(member, it) }
                PickedList(logins(list.sortedByDescending { it.joined }))
            }
            // Profiles the member opened (profile details), latest first.
            "recently_viewed", "full-profile" -> PickedList(keepCandidates(member, data.state.viewedBy(member.login)))
            // Members who opened this member's profile, latest first.
            "discovery_recent_visitors" -> PickedList(keepCandidates(member, data.state.visitorsOf(member.login)))
            "form", "search_by_criteria" -> criteria(member, request, bucketSort)
            // Outside the age range: the wider circle beyond my matches.
            "broader" -> PickedList(logins(candidates(member).filter { !inAgeRange(member, it) }))
            // Those whose own age range takes in this member.
            "reverse" -> PickedList(logins(candidates(member).filter { inAgeRange(it, member) }))
            // My matches the member has not opened yet.
            "daily_recommendations" -> {
                val viewed = data.state.viewedBy(member.login).toSet()
                PickedList(logins(myMatches(member).filter { it.login !in viewed }))
            }
            "shortlisted" -> PickedList(keepCandidates(member, data.state.shortlisted[member.login].orEmpty().toList()))
            "ignored" -> PickedList(keepCandidates(member, data.state.ignored[member.login].orEmpty().toList()))
            "blocked" -> PickedList(data.state.blocked[member.login].orEmpty().filter { it in data.members })
            else -> throw StubError.badRequest("Unknown profile list type $type")
        }
    }

    /** What [login]'s profile shows in the refine facet group [group] (see RefineEndpoints). */
    fun refineValue(group: String, login: String): String = when (group) {
        "mother_tongue" -> data.profile(login).motherTongue
        "religion" -> data.profile(login).religion
        "marital_status" -> data.profile(login).maritalStatus
        "city" -> data.members.getValue(login).city
        else -> throw StubError.badRequest("Unknown refine group $group")
    }

    /** [picked] narrowed to the profiles that show one of the options [member] chose in each refined group of list [type]. */
    fun refined(member: Member, type: String, picked: PickedList): PickedList {
        val chosen = data.state.refines[member.login to type].orEmpty()
        if (chosen.isEmpty()) return picked
        val kept = picked.logins.filter { login -> chosen.all { (group, options) -> refineValue(group, login) in options } }
        return PickedList(kept, null, picked.distances, picked.nearMe)
    }

    /**
     * Near me: around the point the app sends (latitude, longitude and locality), else around
     * the member's city; the candidates within [NEAR_KM], nearest first. With bucket sort, those
     * in the member's age range come first and the index where the others begin is returned.
     */
    private fun nearMe(member: Member, request: StubRequest, bucketSort: Boolean): PickedList {
        val lat = request.param("latitude")
        val lon = request.param("longitude")
        val point = if (lat != null || lon != null) {
            val la = lat?.toDoubleOrNull() ?: throw StubError.badRequest("Invalid or missing latitude")
            val lo = lon?.toDoubleOrNull() ?: throw StubError.badRequest("Invalid or missing longitude")
            val locality = request.param("locality") ?: nearestCity(la, lo).name
            val current = request.param("is_current_app_location") == "true"
            NearMePoint(la, lo, if (current) "current" else "manual", locality)
        } else {
            val city = data.city(member)
            NearMePoint(city.lat, city.lon, "profile", city.name)
        }
        val distances = candidates(member)
            .associate { it.login to distanceKm(point.lat, point.lon, data.city(it).lat, data.city(it).lon) }
            .filterValues { it <= NEAR_KM }
        val near = candidates(member).filter { it.login in distances }.sortedBy { distances.getValue(it.login) }
        val (ordered, index) = if (bucketSort) buckets(near) { inAgeRange(member, it) } else near to null
        return PickedList(logins(ordered), index, distances, point)
    }

    /**
     * Search by criteria: age_min, age_max, mother_tongue and city when the app sends them,
     * else the member's partner-preference age range. With bucket sort, those who also speak a
     * preferred mother tongue come first.
     */
    private fun criteria(member: Member, request: StubRequest, bucketSort: Boolean): PickedList {
        val ageMin = request.intParam("age_min") ?: member.preference.ageMin
        val ageMax = request.intParam("age_max") ?: member.preference.ageMax
        val tongue = request.param("mother_tongue")
        val city = request.param("city")
        val found = candidates(member).filter {
            val profile = data.profile(it.login)
            profile.age in ageMin..ageMax &&
                (tongue == null || profile.motherTongue.equals(tongue, ignoreCase = true)) &&
                (city == null || it.city.equals(city, ignoreCase = true))
        }
        val (ordered, index) = if (bucketSort) buckets(found) { speaksPreferredTongue(member, it) } else found to null
        return PickedList(logins(ordered), index)
    }

    /** The members that pass [first] ahead of the rest; the index only when both parts hold some. */
    private fun buckets(list: List<Member>, first: (Member) -> Boolean): Pair<List<Member>, Int?> {
        val (a, b) = list.partition(first)
        return (a + b) to (if (a.isNotEmpty() && b.isNotEmpty()) a.size else null)
    }

    private fun keepCandidates(member: Member, logins: List<String>): List<String> {
        val allowed = candidates(member).map { it.login }.toSet()
        return logins.filter { it in allowed }
    }

    private fun logins(members: List<Member>) = members.map { it.login }

    private fun nearestCity(lat: Double, lon: Double): City =
        data.cities.values.minBy { distanceKm(lat, lon, it.lat, it.lon) }

    companion object {
        /** How far "near me" reaches. */
        const val NEAR_KM = 50.0

        /** Great-circle distance in kilometres. */
        fun distanceKm(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
            val dLat = Math.toRadians(lat2 - lat1)
            val dLon = Math.toRadians(lon2 - lon1)
            val a = sin(dLat / 2).pow(2) +
                cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLon / 2).pow(2)
            return 2 * 6371.0 * asin(sqrt(a))
        }
    }
}
