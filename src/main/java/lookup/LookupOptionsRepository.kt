package lookup

import apiclient.ApiLogger
import apiclient.ErrorMessages
import apiclient.JsonSupport
import apiconfig.ApiDomains
import apiresult.ApiError
import apiresult.ApiException
import apiresult.ApiResult
import apiresult.SuccessResult
import app.http.headers.LookupApi
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.LookupEntry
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
 * employers are searched by name and occupations listed whole through the app's lookup client
 * ([LookupApi]); "working with" and the lists the launch keeps, which the client has no call for,
 * are whole lists (`GET api/list/decorate`).
 */
class LookupOptionsRepository internal constructor(
    private val lookupApi: LookupApi,
    private val gateway: ApiGateway,
    private val soaHeaders: () -> SoaHeaders,
    private val apiDomains: ApiDomains,
) {

    /** Whether [fieldSet] is searched by a typed text ([search]) rather than listed whole ([list]). */
    fun isSearched(fieldSet: String): Boolean = fieldSet in SEARCH_FIELDS

    /** The entries of [fieldSet] whose name (or, for colleges, alias or acronym) contains [query]. */
    suspend fun search(fieldSet: String, query: String): ApiResult<List<LookupOption>> = when (fieldSet) {
        "colleges" -> lookupApi.queryColleges(query).map { options(it.data.colleges) }
        "employers" -> lookupApi.queryCompany(query).map { options(it.data.employers) }
        else -> ApiError(message = "No search for $fieldSet")
    }

    /** Every entry of [fieldSet]. */
    suspend fun list(fieldSet: String): ApiResult<List<LookupOption>> =
        if (fieldSet == "industry_occupation") {
            lookupApi.getIndustryOccupation().map { options(it.data.industryOccupation) }
        } else {
            fetch("api/list/decorate", fieldSet, mapOf("decorator_name" to "mobile_native_reg"))
        }

    private fun options(entries: List<LookupEntry>): List<LookupOption> =
        entries.filter { it.fullName.isNotBlank() }.map { LookupOption(it.id.ifBlank { it.fullName }, it.fullName) }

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
        /** The field sets searched by name. */
        val SEARCH_FIELDS = setOf("colleges", "employers")
    }
}

/** One lookup value: its backend [id] and the [label] shown and saved. */
@Serializable
data class LookupOption(val id: String, val label: String)
