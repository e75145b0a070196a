// Stand-in for the app's REST backend (stubs/server), used by tests and the start example: the
// bulk-interest list, the chat filtered-out check and the batch call that the
// app's profile-list collaborators (ProfileDetailApiImpl, OnboardingApiImpl, BatchApiImpl)
// make.
package backendstub

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put

/**
 * Adds to [routes]: `GET searches/v1/{login}/bulk_interest` (register these before the search
 * endpoints, whose `{type}` pattern would also fit it), `GET api/users/{login}/filtered-out`,
 * `GET searches/v1/{login}/similar/{profileid}` and `POST api/batch`, which runs each request of
 * its body through [routes].
 */
class ProfileApiEndpoints(
    private val data: StubData,
    private val routes: RouteTable,
    private val lists: ProfileLists,
    private val profiles: ProfileJson,
    private val maxPageSize: Int,
) {
    private val state get() = data.state

    fun register(routes: RouteTable) {
        routes.get("searches/v1/{login}/bulk_interest", ::bulkInterest)
        routes.get("api/users/{login}/filtered-out", ::filteredOut)
        routes.get("searches/v1/{login}/similar/{profileid}", ::similar)
        routes.post("api/batch", ::batch)
    }

    /**
     * Page 1 of the profiles offered for sending interests in bulk. trigger_type weeklyTrigger
     * (the default) offers my matches the member has not opened yet; onboardingTrigger offers
     * all my matches, newest members first. The list is kept under `{login}:bulk_interest`, so
     * later pages come from `paginate` like any other list.
     */
    private fun bulkInterest(request: StubRequest): StubResponse {
        val member = data.requireMember(request.path("login"))
        val matches = lists.myMatches(member).filter { it.login !in state.ignored[member.login].orEmpty() }
        val picked = when (val trigger = request.param("trigger_type") ?: "weeklyTrigger") {
            "weeklyTrigger" -> {
                val viewed = state.viewedBy(member.login).toSet()
                matches.filter { it.login !in viewed }
            }
            "onboardingTrigger" -> matches.sortedByDescending { it.joined }
            else -> throw StubError.badRequest("Unknown trigger_type $trigger")
        }.map { it.login }
        val asked = request.intParam("limitPerPage") ?: maxPageSize
        if (asked < 1) throw StubError.badRequest("limitPerPage must be 1 or more")
        val pageSize = minOf(asked, maxPageSize)
        val key = "${member.login}:bulk_interest"
        val saved = SavedList(key, member.login, "bulk_interest", picked, pageSize, null, emptyMap())
        state.savedLists[key] = saved
        state.lastListKey[member.login] = key

        val total = picked.size
        val totalPages = (total + pageSize - 1) / pageSize
        val slice = picked.take(pageSize)
        return StubResponse.ok(buildJsonObject {
            put("totalCount", total)
            put("pagination", buildJsonObject {
                put("current_page", 1)
                put("next_page", if (totalPages > 1) 2 else 0)
                put("page_size", slice.size)
                put("total_pages", totalPages)
                put("cache_key", key)
            })
            put("profileServiceDetails", buildJsonArray { slice.forEach { add(profiles.build(it, member)) } })
        })
    }

    /**
     * The profiles like `profileid` to offer the member after connecting with it: their other
     * matches with no connect open either way, those in the same city as `profileid` first.
     */
    private fun similar(request: StubRequest): StubResponse {
        val member = data.requireMember(request.path("login"))
        val like = data.requireMember(request.path("profileid"))
        val similar = lists.myMatches(member).filter { it.login != like.login }
            .filter { other -> state.connectBetween(member.login, other.login)?.status.let { it != "pending" && it != "accepted" } }
            .sortedBy { it.city != like.city }
        return StubResponse.ok(buildJsonObject {
            put("profileServiceDetails", buildJsonArray { similar.forEach { add(profiles.build(it.login, member)) } })
        })
    }

    /**
     * For each profile in `profiles` (comma-separated), whether its filters leave the member
     * out: blocked either way, outside the profile's partner-preference age range, or not
     * speaking one of its preferred mother tongues. One entry per profile, in the order asked.
     */
    private fun filteredOut(request: StubRequest): StubResponse {
        val member = data.requireMember(request.path("login"))
        val ids = request.requireParam("profiles").split(',').map { it.trim() }.filter { it.isNotEmpty() }
        val receivers = ids.map { data.requireMember(it) }
        return StubResponse.ok(buildJsonObject {
            put("data", buildJsonArray {
                receivers.forEach { receiver ->
                    val out = state.isBlockedEitherWay(member.login, receiver.login) ||
                        !lists.inAgeRange(receiver, member) || !lists.speaksPreferredTongue(receiver, member)
                    add(buildJsonObject {
                        put("profile", receiver.login)
                        put("receiver_filtered_out", out)
                    })
                }
            })
        })
    }

    /**
     * Several requests in one: the body maps keys to `{"method", "path", "query"}` (query values
     * are text or lists of text); the answer maps the same keys to `{"status", "body"}`, each
     * request answered as if it had come alone.
     */
    private fun batch(request: StubRequest): StubResponse {
        val body = request.jsonBody()
        if (body.isEmpty()) throw StubError.badRequest("The batch holds no request")
        return StubResponse.ok(buildJsonObject {
            body.forEach { (key, value) ->
                val part = value as? JsonObject ?: throw StubError.badRequest("Request $key is not an object")
                val answer = runOne(part, request.headers)
                put(key, buildJsonObject {
                    put("status", answer.status)
                    put("body", answer.json ?: JsonNull)
                })
            }
        })
    }

    private fun runOne(part: JsonObject, headers: Map<String, String>): StubResponse {
        val method = (part["method"] as? JsonPrimitive)?.content ?: "GET"
        val path = (part["path"] as? JsonPrimitive)?.content ?: throw StubError.badRequest("A batch request has no path")
        if (Route.split(path) == Route.split("api/batch")) throw StubError.badRequest("A batch may not hold a batch")
        val query = (part["query"] as? JsonObject).orEmpty().mapValues { (_, v) ->
            when (v) {
                is JsonPrimitive -> listOf(v.content)
                else -> (v as? JsonArray).orEmpty().map { (it as JsonPrimitive).content }
            }
        }
        return try {
            val (route, params) = routes.find(method, path)
                ?: throw StubError.notFound("No endpoint $method $path")
            route.handler(StubRequest(method, path, params, query, headers, ""))
        } catch (e: StubError) {
            StubResponse(e.status, e.toJson())
        }
    }
}
