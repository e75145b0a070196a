package lookup

import apiclient.ApiLogger
import apiclient.ErrorMessages
import apiclient.JsonSupport
import apiconfig.ApiDomains
import apiresult.ApiError
import apiresult.ApiException
import apiresult.ApiResult
import apiresult.SuccessResult
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import gateway.ApiGateway
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.CancellationException
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject

/**
 * The values a profile field may take, as the backend's lookup data holds them: colleges and
 * employers are searched by name (`GET api/lookup` with a `fq` LIKE filter on their name fields,
 * the form the app's lookup client sends), occupations and "working with" are whole lists
 * (`GET api/list/decorate`).
 */
class LookupOptionsRepository(
    private val gateway: ApiGateway,
    private val soaHeaders: () -> SoaHeaders,
    private val apiDomains: ApiDomains,
) {

    /** Whether [fieldSet] is searched by a typed text ([search]) rather than listed whole ([list]). */
    fun isSearched(fieldSet: String): Boolean = fieldSet in SEARCH_FIELDS

    /** The entries of [fieldSet] whose name, alias or acronym contains [query]. */
    suspend fun search(fieldSet: String, query: String): ApiResult<List<LookupOption>> {
        val fields = SEARCH_FIELDS[fieldSet] ?: return ApiError(message = "No search for $fieldSet")
        val like = "LIKE:%" + query.replace("\\", "\\\\").replace("\"", "\\\"") + "%"
        val filter = fields.joinToString(",", "{\"$fieldSet\":{", "}}") { "\"$it\":\"$like\"" }
        return fetch("api/lookup", fieldSet, mapOf("fq" to filter))
    }

    /** Every entry of [fieldSet]. */
    suspend fun list(fieldSet: String): ApiResult<List<LookupOption>> =
        fetch("api/list/decorate", fieldSet, mapOf("decorator_name" to "mobile_native_reg"))

    private suspend fun fetch(path: String, fieldSet: String, params: Map<String, String>): ApiResult<List<LookupOption>> {
        return try {
            val response = gateway.client().get(apiDomains.mainApi + path) {
                parameter("fieldset", fieldSet)
                params.forEach { (name, value) -> parameter(name, value) }
                headers { soaHeaders().toHeaders().forEach { (key, value) -> header(key, value) } }
            }
            val body = response.bodyAsText()
            val code = response.status.value
            if (code !in 200..299) {
                val message = runCatching {
                    ((JsonSupport.json().parseToJsonElement(body).jsonObject["error"] as? JsonObject)
                        ?.get("message") as? JsonPrimitive)?.content
                }.getOrNull()
                return ApiError(code = code, message = message ?: "Lookup answered $code")
            }
            val data = JsonSupport.json().parseToJsonElement(body).jsonObject["data"] as? JsonObject
            val entries = data?.get(fieldSet) as? JsonArray ?: JsonArray(emptyList())
            SuccessResult(entries.mapNotNull { (it as? JsonObject)?.let(::option) }, code)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ApiLogger.log(e)
            ApiException(throwable = e, message = ErrorMessages.messageFor(e))
        }
    }

    private fun option(entry: JsonObject): LookupOption? {
        fun text(name: String) = (entry[name] as? JsonPrimitive)?.content?.takeIf { it.isNotBlank() }
        val label = text("full_name") ?: text("label") ?: text("name") ?: return null
        return LookupOption(text("id") ?: label, label)
    }

    private companion object {
        /** The name fields each searched field set is matched on. */
        val SEARCH_FIELDS = mapOf(
            "colleges" to listOf("full_name", "alias", "acronym"),
            "employers" to listOf("full_name", "acronym"),
        )
    }
}

/** One lookup value: its backend [id] and the [label] shown and saved. */
@Serializable
data class LookupOption(val id: String, val label: String)
