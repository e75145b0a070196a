package apiclient

import kotlinx.serialization.json.Json

/**
 * The one Json instance the API clients and caches decode and encode with. Unknown fields in a
 * server payload are skipped; default values are written out in request bodies.
 */
object JsonSupport {

    private val json = Json {
        ignoreUnknownKeys = true
        encodeDefaults = true
    }

    fun json(): Json = json

    fun getJson(): Json = json
}
