/*
 * Fetches lookup lists over HTTP GET with Ktor: colleges, employers, locations, income, caste,
 * ethnicity, education, industry, affluence descriptions, the full fields-options set, and a
 * religion and mother-tongue prediction. Each method builds a URL from ApiDomains and a header map
 * from soaHeaders with an access token copied in. It then adds query parameters, usually a JSON
 * filter string in fq plus a fieldset name, and passes the request to call. call runs the request
 * and turns the status and body into an ApiResult. Headers and tokens are read fresh on every
 * call, and every method suspends, so callers must be in a coroutine.
 */
package app.http.headers

import apiconfig.AccessTokenProvider
import apiconfig.ApiDomains
import apiresult.ApiError
import apiresult.ApiException
import apiresult.ApiResult
import apiresult.SuccessResult
import com.zalvara.kmm.core.data.network.model.AppServerError
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.BaseCityByFrequency
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.BaseCollegeResponse
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.BaseEducation
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.BaseEmployerResponse
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.BaseEthnicityResponse
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.BaseIndustry
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.BaseLocationState
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.BaseLocationStateByFrequency
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.BaseStates
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.CastBaseResponseModel
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.NorvaLioNetworkModel
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.GenericLocation
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.IncomeResponse
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.NestedDistrict
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.NestedStates
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.ReligionAndMotherTongueNetworkModel
import guest.GuestRepository
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import kotlinx.serialization.decodeFromString
import lookupdata.AllLookupData
import gateway.ApiGateway
import apiclient.ApiLogger
import apiclient.ErrorMessages
import apiclient.JsonSupport
import apiclient.RawHttpResponse
import app.network.model.BaseResponse
import java.util.concurrent.CancellationException

/**
 * The dependencies are only read, never reassigned. soaHeaders is a function rather than a value,
 * so each request gets header values built at call time instead of ones captured at construction.
 */
internal class LookupRemoteApi(
    private val gateway: ApiGateway,
    private val soaHeaders: () -> SoaHeaders,
    private val apiDomains: ApiDomains,
    private val accessTokenProvider: AccessTokenProvider,
    private val guestRepository: GuestRepository
) : LookupApi {
    /**
     * This is the only method that targets userApi rather than mainApi. Its three arguments are
     * sent as first_name, last_name and session_id, so secondName travels as last_name.
     */
    override suspend fun getReligionAndMotherTongue(firstName: String,secondName: String,sessionId: String
    ): ApiResult<ReligionAndMotherTongueNetworkModel> {
        val url = "${apiDomains.userApi}user/v1/prediction"
        // This endpoint is called with the guest token instead of the member access token.
        val guestToken = guestRepository.getGuestToken()
        // The guest token lookup suspends before the request is built. If the result, its data or
        // the nested data is null, the safe calls leave accessToken null in the copied headers and
        // the request is still sent.
        val headerMap = soaHeaders().copy(accessToken = guestToken.data?.data?.accessToken).toHeaders()
        return call {
            gateway.client().get(url) {
                parameter("first_name", firstName)
                parameter("last_name", secondName)
                parameter("session_id", sessionId)
                // Every entry of the map is added as a request header. The same loop closes each
                // request in this class.
                headers { headerMap.forEach { (key, value) -> header(key, value) } }
            }
        }
    }

    override suspend fun queryColleges(query: String): ApiResult<BaseResponse<BaseCollegeResponse>> {
        val url = "${apiDomains.mainApi}api/lookup"
        // accessTokenProvider.accessToken is read when the method runs, so a token that changes
        // between calls is picked up by the next request.
        val headerMap = soaHeaders().copy(accessToken = accessTokenProvider.accessToken).toHeaders()
        return call {
            gateway.client().get(url) {
                // Escaping runs before interpolation so a quote typed by the user stays inside the
                // JSON string. For example, query St "X" becomes St \"X\", giving
                // "full_name":"LIKE:%St \"X\"%"; Ktor then URL-encodes the whole fq value.
                val likeQuery = escapeJson(query)
                // The same LIKE pattern is applied to full_name, alias and acronym of the colleges
                // field.
                parameter("fq",
                    "{\"colleges\":{\"full_name\":\"LIKE:%$likeQuery%\",\"alias\":\"LIKE:%$likeQuery%\",\"acronym\":\"LIKE:%$likeQuery%\"}}")
                parameter("fieldset", "colleges")
                headers { headerMap.forEach { (key, value) -> header(key, value) } }
            }
        }
    }

    /**
     * Sends no fq filter; only the fieldset parameter selects the fd_affluence_description list.
     */
    override suspend fun getNorvaLio(): ApiResult<NorvaLioNetworkModel> {
        val url = "${apiDomains.mainApi}api/lookup"
        val headerMap = soaHeaders().copy(accessToken = accessTokenProvider.accessToken).toHeaders()
        return call {
            gateway.client().get(url) {
                parameter("fieldset", "fd_affluence_description")
                headers { headerMap.forEach { (key, value) -> header(key, value) } }
            }
        }
    }

    override suspend fun queryCompany(query: String): ApiResult<BaseResponse<BaseEmployerResponse>> {
        val url = "${apiDomains.mainApi}api/lookup"
        val headerMap = soaHeaders().copy(accessToken = accessTokenProvider.accessToken).toHeaders()
        return call {
            gateway.client().get(url) {
                val likeQuery = escapeJson(query)
                // Matches the same way as queryColleges but on full_name and acronym only.
                parameter("fq",
                    "{\"employers\":{\"full_name\":\"LIKE:%$likeQuery%\",\"acronym\":\"LIKE:%$likeQuery%\"}}")
                parameter("fieldset", "employers")
                headers { headerMap.forEach { (key, value) -> header(key, value) } }
            }
        }
    }

    /**
     * Uses the decorate path with decorator_name mobile_native_reg. The country is inserted as
     * given, as the single element of a JSON array, with hierarchy state and list_type frequent.
     */
    override suspend fun getStates(country: String): ApiResult<BaseResponse<GenericLocation<BaseLocationStateByFrequency<String>>>> {
        val url = "${apiDomains.mainApi}api/lookup/decorate"
        val headerMap = soaHeaders().copy(accessToken = accessTokenProvider.accessToken).toHeaders()
        return call {
            gateway.client().get(url) {
                parameter("fq",
                    "{\"location\":{\"country\": [\"$country\"],\"hierarchy\":\"state\", \"list_type\": \"frequent\" }}")
                parameter("fieldset", "location")
                parameter("decorator_name", "mobile_native_reg")
                headers { headerMap.forEach { (key, value) -> header(key, value) } }
            }
        }
    }

    /**
     * lookUpVersion is sent as the version parameter. The body is decoded directly into
     * AllLookupData rather than wrapped in BaseResponse like most other methods here.
     */
    override suspend fun getAllLookupData(lookUpVersion: String): ApiResult<AllLookupData> {
        val url = "${apiDomains.mainApi}api/lookup/fields-options"
        val headerMap = soaHeaders().copy(accessToken = accessTokenProvider.accessToken).toHeaders()
        return call {
            gateway.client().get(url) {
                parameter("version", lookUpVersion)
                headers { headerMap.forEach { (key, value) -> header(key, value) } }
            }
        }
    }

    /**
     * Sends no filter; the education list comes from the list/decorate path with the
     * mobile_native_reg decorator.
     */
    override suspend fun getEducation(): ApiResult<BaseResponse<BaseEducation>> {
        val url = "${apiDomains.mainApi}api/list/decorate"
        val headerMap = soaHeaders().copy(accessToken = accessTokenProvider.accessToken).toHeaders()
        return call {
            gateway.client().get(url) {
                parameter("fieldset", "education")
                parameter("decorator_name", "mobile_native_reg")
                headers { headerMap.forEach { (key, value) -> header(key, value) } }
            }
        }
    }

    /**
     * Adds the state as a one-element array and asks for the district hierarchy. Unlike getStates
     * and getCity, it sends no list_type.
     */
    override suspend fun getDistrict(country: String, state: String): ApiResult<BaseResponse<GenericLocation<BaseLocationState<NestedStates<NestedDistrict>>>>> {
        val url = "${apiDomains.mainApi}api/lookup/decorate"
        val headerMap = soaHeaders().copy(accessToken = accessTokenProvider.accessToken).toHeaders()
        return call {
            gateway.client().get(url) {
                parameter("fq",
                    "{\"location\":{\"country\": [\"$country\"],\"state\": [\"$state\"],\"hierarchy\":\"district\"}}")
                parameter("fieldset", "location")
                parameter("decorator_name", "mobile_native_reg")
                headers { headerMap.forEach { (key, value) -> header(key, value) } }
            }
        }
    }

    /**
     * Uses the plain list path with no decorator. The country argument is sent under the key
     * country_id.
     */
    override suspend fun getIncome(country: String): ApiResult<BaseResponse<IncomeResponse>> {
        val url = "${apiDomains.mainApi}api/list"
        val headerMap = soaHeaders().copy(accessToken = accessTokenProvider.accessToken).toHeaders()
        return call {
            gateway.client().get(url) {
                parameter("fieldset", "income")
                parameter("fq", "{\"income\":{\"country_id\":\"$country\"}}")
                headers { headerMap.forEach { (key, value) -> header(key, value) } }
            }
        }
    }

    /**
     * Like getEducation, but selects the industry_occupation fieldset.
     */
    override suspend fun getIndustryOccupation(): ApiResult<BaseResponse<BaseIndustry>> {
        val url = "${apiDomains.mainApi}api/list/decorate"
        val headerMap = soaHeaders().copy(accessToken = accessTokenProvider.accessToken).toHeaders()
        return call {
            gateway.client().get(url) {
                parameter("fieldset", "industry_occupation")
                parameter("decorator_name", "mobile_native_reg")
                headers { headerMap.forEach { (key, value) -> header(key, value) } }
            }
        }
    }

    /**
     * Filters by country and state arrays and requests the city hierarchy with list_type frequent,
     * which yields the nested state and city shape.
     */
    override suspend fun getCity(country: String, state: String): ApiResult<BaseResponse<GenericLocation<BaseLocationState<BaseStates<BaseCityByFrequency>>>>> {
        val url = "${apiDomains.mainApi}api/lookup/decorate"
        val headerMap = soaHeaders().copy(accessToken = accessTokenProvider.accessToken).toHeaders()
        return call {
            gateway.client().get(url) {
                parameter("fq",
                    "{\"location\":{\"country\": [\"$country\"], \"state\": [\"$state\"], \"hierarchy\":\"city\", \"list_type\": \"frequent\"}}")
                parameter("fieldset", "location")
                parameter("decorator_name", "mobile_native_reg")
                headers { headerMap.forEach { (key, value) -> header(key, value) } }
            }
        }
    }

    /**
     * In the caste filter, religion and mother tongue are plain JSON strings rather than arrays,
     * and list_type is frequent.
     */
    override suspend fun getSubCommuities(
        religion: String,
        motherTongue: String
    ): ApiResult<BaseResponse<CastBaseResponseModel>> {
        val url = "${apiDomains.mainApi}api/lookup"
        val headerMap = soaHeaders().copy(accessToken = accessTokenProvider.accessToken).toHeaders()
        return call {
            gateway.client().get(url) {
                parameter("fq",
                    "{\"caste\":{\"religion\": \"$religion\",\"mother_tongue\": \"$motherTongue\", \"list_type\":\"frequent\"}}")
                parameter("fieldset", "caste")
                headers { headerMap.forEach { (key, value) -> header(key, value) } }
            }
        }
    }

    /**
     * All three ethnicity filter values are plain JSON strings. Argument order is country,
     * motherTongue, religion, which differs from the order of keys in the filter.
     */
    override suspend fun getEthnicity(
        country: String,
        motherTongue: String,
        religion: String
    ): ApiResult<BaseResponse<BaseEthnicityResponse>> {
        val url = "${apiDomains.mainApi}api/lookup"
        val headerMap = soaHeaders().copy(accessToken = accessTokenProvider.accessToken).toHeaders()
        return call {
            gateway.client().get(url) {
                parameter("fq",
                    "{\"ethnicity\":{\"country\": \"$country\",\"mother_tongue\":\"$motherTongue\", \"religion\": \"$religion\"}}")
                parameter("fieldset", "ethnicity")
                headers { headerMap.forEach { (key, value) -> header(key, value) } }
            }
        }
    }

    // Runs the request and maps the status code and body to an ApiResult; non-2xx bodies are read as AppServerError.
    private suspend inline fun <reified T> call(request: () -> HttpResponse): ApiResult<T> {
        // The outer try covers sending the request and reading the body. Any failure there yields
        // ApiException, which carries the throwable but no status code.
        return try {
            val response = request()
            // The whole body is read as text before the status is checked, so the success and
            // error branches both decode the same string.
            val rawResponse = RawHttpResponse(response.status.value, response.bodyAsText())
            try {
                // The range is inclusive, so 200 and 299 both count as success. A 3xx that reaches
                // here is treated as an error body.
                if (rawResponse.statusCode in 200..299) {
                    // call is inline with a reified T so decodeFromString knows the target type at
                    // each call site. A 2xx body that does not fit T falls to the inner catch.
                    SuccessResult(JsonSupport.json().decodeFromString<T>(rawResponse.body!!), rawResponse.statusCode)
                } else {
                    // Error bodies must decode as AppServerError. The resulting ApiError carries
                    // the parsed error together with its nested message.
                    val serverError = JsonSupport.json().decodeFromString<AppServerError>(rawResponse.body!!)
                    ApiError(code = rawResponse.statusCode, error = serverError, message = serverError.error.message)
                }
            } catch (e: Exception) {
                ApiLogger.log(e)
                ApiError(code = rawResponse.statusCode, message = ErrorMessages.messageFor(e))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ApiLogger.log(e)
            ApiException(throwable = e, message = ErrorMessages.messageFor(e))
        }
    }

    // Escapes characters that would end a JSON string literal early.
    private fun escapeJson(value: String): String = value.replace("\\", "\\\\").replace("\"", "\\\"")

    companion object
}
