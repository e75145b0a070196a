// Stand-in for the app's REST backend (stubs/server), used by tests and the start example: the
// lookup searches and value lists the complete-profile picker (SearchActivity) asks for.
package backendstub

import java.io.File
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject

/**
 * Adds to [routes]: `GET api/lookup` with `fieldset` and an optional `fq` filter
 * (`{"colleges":{"full_name":"LIKE:%iit%","acronym":"LIKE:%iit%"}}`: an entry is kept when any
 * of the named fields fits; `LIKE:%text%` means "contains", ignoring case, anything else means
 * "equals"), and `GET api/list` / `GET api/list/decorate` with `fieldset` (whole lists). The
 * lists come from lookup_search.json in [dataDir]; other field sets of `api/lookup` are answered
 * from lookup.json as before. Register this before [ProfileApiEndpoints], whose `api/lookup`
 * knows no filter. Answers are `{"data": {"<fieldset>": ...}}`; an unknown field set answers 404.
 */
class LookupSearchEndpoints(dataDir: File) {

    private val searchLists: JsonObject = read(File(dataDir, "lookup_search.json"))
    private val otherLists: JsonObject = read(File(dataDir, "lookup.json"))

    fun register(routes: RouteTable) {
        routes.get("api/lookup", ::lookup)
        routes.get("api/list", ::list)
        routes.get("api/list/decorate", ::list)
    }

    private fun lookup(request: StubRequest): StubResponse {
        val filter = request.param("fq")?.let { parseFilter(it) }
        return answer(fieldSets(request)) { name ->
            val found = searchLists[name] ?: otherLists[name]
                ?: throw StubError.notFound("No lookup list $name", "lookup_not_found")
            val conditions = filter?.get(name) as? JsonObject
            if (conditions == null || found !is JsonArray) {
                found
            } else {
                JsonArray(found.filter { entry -> entry is JsonObject && fits(entry, conditions) })
            }
        }
    }

    private fun list(request: StubRequest): StubResponse = answer(fieldSets(request)) { name ->
        searchLists[name] ?: throw StubError.notFound("No list $name", "list_not_found")
    }

    private fun fieldSets(request: StubRequest): List<String> {
        val names = request.params("fieldset").flatMap { it.split(',') }.map { it.trim() }.filter { it.isNotEmpty() }
        if (names.isEmpty()) throw StubError.badRequest("Missing parameter fieldset")
        return names
    }

    private fun answer(names: List<String>, listFor: (String) -> JsonElement): StubResponse =
        StubResponse.ok(buildJsonObject {
            put("data", buildJsonObject { names.forEach { put(it, listFor(it)) } })
        })

    private fun parseFilter(text: String): JsonObject = try {
        lookupJson.parseToJsonElement(text).jsonObject
    } catch (e: IllegalArgumentException) {
        throw StubError.badRequest("fq is not a JSON object")
    }

    /** True when any condition of [conditions] fits its field of [entry]. */
    private fun fits(entry: JsonObject, conditions: JsonObject): Boolean = conditions.any { (field, condition) ->
        val wanted = (condition as? JsonPrimitive)?.content ?: return@any false
        val value = (entry[field] as? JsonPrimitive)?.content ?: return@any false
        if (wanted.startsWith(LIKE)) {
            value.contains(wanted.removePrefix(LIKE).trim('%'), ignoreCase = true)
        } else {
            value == wanted
        }
    }

    private fun read(file: File): JsonObject = file.takeIf { it.isFile }
        ?.let { JsonObject(lookupJson.parseToJsonElement(it.readText()).jsonObject.filterKeys { key -> !key.startsWith("_") }) }
        ?: JsonObject(emptyMap())

    private companion object {
        const val LIKE = "LIKE:"
        val lookupJson = Json
    }
}
