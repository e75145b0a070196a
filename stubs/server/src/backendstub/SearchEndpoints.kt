// Stand-in for the app's REST backend (stubs/server), used by tests and the start example: the
// profile-list, paging, most-preferred toggle and profile-details endpoints the app's
// ProfileNetworkApi calls.
package backendstub

import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Adds the search endpoints to [routes]. A list is picked by [ProfileLists] at page 1, narrowed by
 * the member's refine options, and kept under its page key (`{login}:{type}`, my matches with the
 * most-preferred toggle on `{login}:my_matches:mp`), from which later pages are cut; pages hold at most
 * [maxPageSize] profiles (fewer when the app's limitPerPage asks for fewer).
 */
class SearchEndpoints(
    private val data: StubData,
    private val lists: ProfileLists,
    private val profiles: ProfileJson,
    private val maxPageSize: Int,
) {
    private val state get() = data.state

    fun register(routes: RouteTable) {
        routes.get("searches/v1/{login}/my_matches", ::myMatches)
        routes.get("searches/v1/{login}/paginate", ::paginate)
        routes.get("searches/v1/{login}/{type}", ::search)
        routes.get("api/pages/dismiss-most-pp-toggle/{login}", ::dismissToggle)
        routes.get("v1/profiles", ::profileDetails)
        routes.get("photos/{name}", ::photo)
    }

    /**
     * Page 1 of my matches. force_toggle_value (Y/N) switches the member's most-preferred
     * toggle first; with it on, the list is the most-preferred pool. The answer also carries
     * the toggle's state and the featured (premium) matches when their field sets are asked.
     */
    private fun myMatches(request: StubRequest): StubResponse {
        val member = data.requireMember(request.path("login"))
        when (val toggle = request.param("force_toggle_value")) {
            null -> Unit
            "Y", "N" -> state.mostPreferredOn[member.login] = toggle == "Y"
            else -> throw StubError.badRequest("force_toggle_value must be Y or N, not $toggle")
        }
        val pageSize = pageSize(request)
        val featuredLimit = request.intParam("featured_limit") ?: 21
        val picked = lists.refined(member, "my_matches", lists.pick(member, "my_matches", request))
        val saved = save(member, "my_matches", picked, pageSize)
        val fields = FieldSets(request)
        val body = buildJsonObject {
            page(this, saved, 1, member, fields)
            if (fields.has("mostPreferredToggleInfo")) {
                val on = state.mostPreferredOn[member.login] ?: false
                val pool = lists.mostPreferred(member).size
                put("mostPreferredToggleInfo", buildJsonObject {
                    put("mostPreferenceSwitch", if (on) "Y" else "N")
                    put("isSystemTriggered", false)
                    put("showMostPpToggleLayer", member.login !in state.toggleLayerDismissed && pool > 0)
                    put("mostPpMatchpoolCount", pool)
                })
            }
            if (fields.has("featured")) {
                put("featured", buildJsonArray {
                    picked.logins.filter { data.members.getValue(it).premium }.take(featuredLimit)
                        .forEach { add(profiles.build(it, member)) }
                })
            }
        }
        return StubResponse.ok(body)
    }

    /** Page 1 of any other list; see [ProfileLists.pick] for each type's rule. */
    private fun search(request: StubRequest): StubResponse {
        val member = data.requireMember(request.path("login"))
        val type = request.path("type")
        val pageSize = pageSize(request)
        val picked = lists.refined(member, type, lists.pick(member, type, request))
        val saved = save(member, type, picked, pageSize)
        val fields = FieldSets(request)
        val body = buildJsonObject {
            page(this, saved, 1, member, fields)
            val point = picked.nearMe
            if (point != null && fields.has("nearMeLocation")) {
                put("nearMeLocation", buildJsonObject {
                    put("lat", point.lat.toString())
                    put("lon", point.lon.toString())
                    put("type", point.type)
                    put("locality", point.locality)
                })
            }
            // Visitors' photos for a member who is not premium, shown blurred by the app.
            if (type == "discovery_recent_visitors" && fields.has("gatedProfileIds") && !member.premium) {
                put("gated", buildJsonObject {
                    put("blurred_profiles", buildJsonArray {
                        saved.logins.forEach { login ->
                            add(buildJsonObject { put("photos", profiles.photos(data.profile(login))) })
                        }
                    })
                })
            }
        }
        return StubResponse.ok(body)
    }

    /**
     * A later page of a list picked before: cacheKey names the list (when absent, the member's
     * last list), pageNumber the page (from 1).
     */
    private fun paginate(request: StubRequest): StubResponse {
        val member = data.requireMember(request.path("login"))
        val pageNumber = request.intParam("pageNumber") ?: throw StubError.badRequest("Missing parameter pageNumber")
        if (pageNumber < 1) throw StubError.badRequest("pageNumber must be 1 or more")
        val key = request.param("cacheKey") ?: state.lastListKey[member.login]
            ?: throw StubError.badRequest("Missing parameter cacheKey and no list was loaded before")
        val saved = state.savedLists[key] ?: throw StubError.badRequest("Unknown cacheKey $key")
        if (saved.login != member.login) throw StubError.badRequest("cacheKey $key is another member's list")
        val body = buildJsonObject { page(this, saved, pageNumber, member, FieldSets(request)) }
        return StubResponse.ok(body)
    }

    /** Records that the member dismissed the most-preferred toggle layer (action=dismiss). */
    private fun dismissToggle(request: StubRequest): StubResponse {
        val member = data.requireMember(request.path("login"))
        val action = request.requireParam("action")
        if (action != "dismiss") throw StubError.badRequest("Unknown action $action")
        state.toggleLayerDismissed += member.login
        return StubResponse.ok(buildJsonObject {
            put("data", buildJsonObject {
                put("memberlogin", member.login)
                put("most_pp_toggle_dismissed", true)
            })
        })
    }

    /**
     * Details of the profiles named in `profiles` (comma-separated ids in any case, as a call's
     * caller id comes upper-cased) as `member` sees them, keyed by id; each one opened counts as
     * a view (recently viewed, recent visitors).
     */
    private fun profileDetails(request: StubRequest): StubResponse {
        val member = data.requireMember(request.requireParam("member"))
        val ids = request.requireParam("profiles").split(',').map { it.trim().lowercase() }.filter { it.isNotEmpty() }
        val found = ids.filter { it in data.members }
        if (found.isEmpty()) throw StubError.notFound("No profile with id ${ids.joinToString()}", "profile_not_found")
        found.filter { it != member.login }.forEach { state.recordView(member.login, it) }
        return StubResponse.ok(buildJsonObject {
            put("data", buildJsonObject { found.forEach { put(it, profiles.build(it, member)) } })
        })
    }

    /** A profile photo: a plain image in a colour taken from its name. */
    private fun photo(request: StubRequest): StubResponse {
        val name = request.path("name")
        if (data.profiles.values.none { name in it.photos }) throw StubError.notFound("No photo $name")
        val image = BufferedImage(120, 160, BufferedImage.TYPE_INT_RGB)
        val graphics = image.createGraphics()
        graphics.color = Color.getHSBColor((name.hashCode() and 0xff) / 255f, 0.35f, 0.85f)
        graphics.fillRect(0, 0, image.width, image.height)
        graphics.dispose()
        val out = ByteArrayOutputStream()
        ImageIO.write(image, "png", out)
        return StubResponse(200, bytes = out.toByteArray(), contentType = "image/png")
    }

    private fun pageSize(request: StubRequest): Int {
        val asked = request.intParam("limitPerPage") ?: return maxPageSize
        if (asked < 1) throw StubError.badRequest("limitPerPage must be 1 or more")
        return minOf(asked, maxPageSize)
    }

    private fun save(member: Member, type: String, picked: PickedList, pageSize: Int): SavedList {
        // My matches with the most-preferred toggle on is another search, under its own key.
        val key = "${member.login}:$type" + if (type == "my_matches" && state.mostPreferredOn[member.login] == true) ":mp" else ""
        val saved = SavedList(key, member.login, type, picked.logins, pageSize, picked.bucketTransitionIndex, picked.distances)
        state.savedLists[key] = saved
        state.lastListKey[member.login] = key
        return saved
    }

    /**
     * Writes page [number] of [saved]: totalCount, pagination (current_page, next_page, which
     * is 0 after the last page, page_size, and also total_pages and cache_key) and the
     * profiles, each block when its field set is asked.
     */
    private fun page(out: JsonObjectBuilder, saved: SavedList, number: Int, viewer: Member, fields: FieldSets) {
        val total = saved.logins.size
        val totalPages = (total + saved.pageSize - 1) / saved.pageSize
        val slice = saved.logins.drop((number - 1) * saved.pageSize).take(saved.pageSize)
        if (fields.has("totalCount")) out.put("totalCount", total)
        if (fields.has("pagination")) {
            out.put("pagination", buildJsonObject {
                put("current_page", number)
                put("next_page", if (number < totalPages) number + 1 else 0)
                put("page_size", slice.size)
                put("total_pages", totalPages)
                put("cache_key", saved.key)
            })
        }
        saved.bucketTransitionIndex?.let { out.put("bucketTransitionIndex", it) }
        if (fields.has("profileIds")) {
            out.put("profileServiceDetails", buildJsonArray {
                slice.forEach { add(profiles.build(it, viewer, saved.distances[it])) }
            })
        }
    }

    /** The `fieldset` parameters of a request; with none sent, every block is written. */
    private class FieldSets(request: StubRequest) {
        private val names = request.params("fieldset").toSet()
        fun has(name: String) = names.isEmpty() || name in names
    }
}
