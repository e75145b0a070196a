// Stand-in for the app's REST backend (stubs/server), used by tests and the start example: the
// refine facets of a member's profile list and the options the member refines it by.
package backendstub

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.put

/**
 * Adds the refine calls to [routes]; the app's code names no path, so the stand-in chose them.
 * A search is named by the key of a list the member loaded (its `cache_key`).
 * - `GET searches/v1/{login}/refine?searchKey=` answers `{"facets": [{key, title, selection,
 *   options: [{key, label, count, selected}]}], "paginator": {key, total}}`: each group of [GROUPS]
 *   with its options counted over the list as computed before refinement, those the member chose
 *   for this list type selected, and the list's key and size.
 * - `POST searches/v1/{login}/refine` with `{"searchKey", "refined_cluster", "refined_options"}`
 *   (options comma-separated; none takes the group off; a blank group takes every group off),
 *   sent with the session's access token, keeps the choice for the list's type (the state's
 *   `refines`), computes the list again under its key and answers `{"search": {id}, "paginator"}`.
 */
class RefineEndpoints(private val data: StubData, private val lists: ProfileLists) {
    private val state get() = data.state

    fun register(routes: RouteTable) {
        routes.get("searches/v1/{login}/refine", ::facets)
        routes.post("searches/v1/{login}/refine", ::update)
    }

    private fun facets(request: StubRequest): StubResponse {
        val member = data.requireMember(request.path("login"))
        val saved = savedList(member, request.requireParam("searchKey"))
        val chosen = state.refines[member.login to saved.type].orEmpty()
        val logins = lists.pick(member, saved.type, request).logins
        return StubResponse.ok(buildJsonObject {
            put("facets", buildJsonArray {
                GROUPS.forEach { (group, title, selection) ->
                    val counts = logins.groupingBy { lists.refineValue(group, it) }.eachCount()
                    add(buildJsonObject {
                        put("key", group)
                        put("title", title)
                        put("selection", selection)
                        put("options", buildJsonArray {
                            counts.keys.sorted().forEach { option ->
                                add(buildJsonObject {
                                    put("key", option)
                                    put("label", option)
                                    put("count", counts.getValue(option))
                                    put("selected", option in chosen[group].orEmpty())
                                })
                            }
                        })
                    })
                }
            })
            put("paginator", paginator(saved))
        })
    }

    private fun update(request: StubRequest): StubResponse {
        val member = data.requireMember(IntentEndpoints.sessionMember(data, request))
        val body = request.jsonBody()
        val saved = savedList(member, text(body, "searchKey") ?: throw StubError.badRequest("Missing searchKey"))
        val group = text(body, "refined_cluster")
        val options = text(body, "refined_options").orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }
        val chosen = state.refines.getOrPut(member.login to saved.type) { mutableMapOf() }
        when {
            group == null -> chosen.clear()
            GROUPS.none { it.first == group } -> throw StubError.badRequest("Unknown refine group $group")
            options.isEmpty() -> chosen.remove(group)
            else -> chosen[group] = options
        }
        val list = lists.refined(member, saved.type, lists.pick(member, saved.type, request))
        val refined = saved.copy(logins = list.logins, bucketTransitionIndex = list.bucketTransitionIndex)
        state.savedLists[saved.key] = refined
        return StubResponse.ok(buildJsonObject {
            put("search", buildJsonObject { put("id", refined.key) })
            put("paginator", paginator(refined))
        })
    }

    private fun savedList(member: Member, key: String): SavedList {
        val saved = state.savedLists[key] ?: throw StubError.badRequest("Unknown searchKey $key")
        if (saved.login != member.login) throw StubError.badRequest("searchKey $key is another member's list")
        return saved
    }

    private fun paginator(saved: SavedList) = buildJsonObject {
        put("key", saved.key)
        put("total", saved.logins.size)
    }

    private fun text(body: JsonObject, name: String): String? =
        (body[name] as? JsonPrimitive)?.contentOrNull?.takeIf { it.isNotBlank() }

    private companion object {
        /** The facet groups: key, title, and whether one option (`single`) or several (`multi`) are picked. */
        val GROUPS = listOf(
            Triple("mother_tongue", "Mother tongue", "multi"),
            Triple("religion", "Religion", "multi"),
            Triple("city", "City", "multi"),
            Triple("marital_status", "Marital status", "single"),
        )
    }
}
