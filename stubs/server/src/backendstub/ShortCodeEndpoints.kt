// Stand-in for the app's REST backend (stubs/server), used by tests and the start example: the
// message texts of the error short codes, read from stubs/server/data/short_codes.json.
package backendstub

import java.io.File
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/**
 * Adds `GET api/short-codes?version=` to [routes]: the current version with every code's
 * `default` header and message, or the version alone when the app already has it.
 */
class ShortCodeEndpoints(dataDir: File) {
    private val root = Json.parseToJsonElement(File(dataDir, "short_codes.json").readText()).jsonObject
    private val version = root.getValue("version").jsonPrimitive.content
    private val messages = root.getValue("messages").jsonObject

    fun register(routes: RouteTable) {
        routes.get("api/short-codes", ::shortCodes)
    }

    private fun shortCodes(request: StubRequest): StubResponse = StubResponse.ok(buildJsonObject {
        put("data", buildJsonObject {
            put("version", version)
            if (request.param("version") != version) {
                put("message_feed", JsonObject(messages.mapValues { (_, text) -> buildJsonObject { put("default", text) } }))
            }
        })
    })
}
