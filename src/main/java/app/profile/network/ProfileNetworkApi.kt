/*
 * Loads profile search lists, next pages of those lists and profile details, and tells the server
 * a toggle nudge was dismissed, all as HTTP GET requests through the gateway's Ktor client. Each
 * public method builds its query parameters (and, for the search calls, a list of repeated
 * field-set pairs), appends a path to a base URL from ApiDomains, and adds a JSON content type
 * plus headers taken from the soaHeaders supplier. It then reads the body as text and maps it to
 * an ApiResult. A 200–299 status decodes the expected model into SuccessResult, and any other
 * status decodes AppServerError into ApiError. A decoding failure becomes ApiError with the
 * status, any other exception becomes ApiException, and CancellationException is rethrown.
 */
package app.profile.network

import com.zalvara.kmm.core.data.network.model.AppServerError
import com.zalvara.kmm.core.data.network.model.DataWrapper
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import com.zalvara.kmm.engagement.profile.DecoratorList
import com.zalvara.kmm.engagement.profile.data.repository.local.ApiParamKeysConstants
import com.zalvara.kmm.engagement.profile.data.repository.local.FieldSetConstants
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileResponseModel
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileSummary
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileUpdateResult
import com.zalvara.kmm.engagement.profile.data.repository.network.model.LocationNearMeData
import apiconfig.ApiDomains
import gateway.ApiGateway
import apiclient.ApiLogger
import apiclient.ErrorMessages
import apiclient.JsonSupport
import app.profession.PagingData
import apiresult.ApiError
import apiresult.ApiException
import apiresult.ApiResult
import apiresult.SuccessResult
import kotlinx.coroutines.CancellationException
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.request.prepareGet
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType

/**
 * soaHeaders is a function rather than a value, so every request asks it again and sends whatever
 * headers it returns at call time.
 */
class ProfileNetworkApi(
    private val gateway: ApiGateway,
    private val soaHeaders: () -> SoaHeaders,
    private val apiDomains: ApiDomains,
) : ProfileApi {

    /**
     * The identity mapKeys and mapValues return a new map with the same entries as toHeaders(), so
     * the search calls send the same headers as the two methods that use toHeaders() directly.
     */
    private fun buildHeaders(): Map<String, String> {
        return soaHeaders()
            .toHeaders()
            .mapKeys { (k, _) -> k }
            .mapValues { (_, v) -> v }
    }

    /**
     * True only for the two recently-joined variants, which must both ask the server to take
     * preferences from settings (see getSearchesProfileList).
     */
    private fun ProfileTypeConstants.isRecentlyJoinedType(): Boolean {
        return this == ProfileTypeConstants.discovery_recently_joined_unviewed ||
            this == ProfileTypeConstants.recently_joined
    }

    /**
     * Gives the path segment for a search. Both recently-joined variants share "recently_joined",
     * and near_me gets a longer segment. Any other type falls back to its own value, so
     * recent_visitors, for example, is sent under its value unchanged.
     */
    private fun ProfileTypeConstants.getSearchTypeName(): String {
        return when (this) {
            ProfileTypeConstants.near_me -> "near_me_with_geo_location"
            ProfileTypeConstants.recently_joined, ProfileTypeConstants.discovery_recently_joined_unviewed -> "recently_joined"
            ProfileTypeConstants.recently_viewed -> "recently_viewed"
            else -> value
        }
    }

    /**
     * Only search_by_criteria, matches and near_me ask the server for bucket index sorting.
     */
    private fun ProfileTypeConstants.supportsBucketSort(): Boolean {
        return this == ProfileTypeConstants.search_by_criteria ||
            this == ProfileTypeConstants.matches ||
            this == ProfileTypeConstants.near_me
    }

    /**
     * Always requests the my_matches list for the member and asks for featured profiles plus the
     * most-preferred toggle info along with the IDs and paging data.
     */
    override suspend fun getProfileListWithToggle(
        memberLogin: String,
        mostPreference: Boolean,
        profileType: ProfileTypeConstants,
        isForcedToggle: Boolean,
    ): ApiResult<ProfileUpdateResult> {
        // Values are strings here, but Ktor's parameter() turns any non-null value into text with
        // toString(), so "10" and the Int 10 used in getPaginatedProfileList reach the server the
        // same way.
        val queryParams = mutableMapOf<String, Any?>(
            ApiParamKeysConstants.LIMIT_PER_PAGE.value to "10",
            ApiParamKeysConstants.FEATURED_LIMIT.value to "21",
            ApiParamKeysConstants.DECORATOR.value to DecoratorList.SEARCH_LIST.serverName,
        )

        // The toggle value is sent only when isForcedToggle is set. Then mostPreference=true sends
        // "Y" and false sends "N", and otherwise the server gets no toggle value at all.
        if (isForcedToggle) {
            queryParams[ApiParamKeysConstants.FORCE_TOGGLE_VALUE.value] = if (mostPreference) "Y" else "N"
        }

        // A list of pairs rather than a map, because every entry uses the same FIELD_SET key; a
        // map would keep only the last one. parameter() appends, so each pair becomes its own
        // repeated query entry.
        val fieldSets = mutableListOf(
            ApiParamKeysConstants.FIELD_SET.value to FieldSetConstants.FEATURED.value,
            ApiParamKeysConstants.FIELD_SET.value to FieldSetConstants.PROFILE_IDS.value,
            ApiParamKeysConstants.FIELD_SET.value to FieldSetConstants.TOTAL_COUNT.value,
            ApiParamKeysConstants.FIELD_SET.value to FieldSetConstants.PAGINATION.value,
            ApiParamKeysConstants.FIELD_SET.value to FieldSetConstants.MOST_PREFERRED_TOGGLE_INFO.value,
        )

        val baseUrl = apiDomains.searchBaseUrl()
        val path = "searches/v1/$memberLogin/my_matches"
        // Base and path are joined with no separator and the path has no leading slash, so
        // searchBaseUrl() must end with "/" or the segments run together.
        val url = "$baseUrl$path"

        return try {
            val response = gateway.httpClient().prepareGet {
                url(url)
                queryParams.forEach { (k, v) -> parameter(k, v) }
                fieldSets.forEach { (k, v) -> parameter(k, v) }
                headers {
                    contentType(ContentType.Application.Json)
                    buildHeaders().forEach { (k, v) -> append(k, v) }
                }
            }.execute()

            // The status is read before decoding so that the inner catch below can still report it
            // when the body cannot be parsed.
            val statusCode = response.status.value
            val bodyStr = response.bodyAsText()

            // Decoding failures still report the HTTP status of the response
            try {
                // For example, a 404 decodes the body as AppServerError and uses its nested
                // error.message. If that body is not valid AppServerError JSON, decoding throws
                // and the catch returns ApiError with the status but no error object.
                if (statusCode !in 200..299) {
                    val error = JsonSupport.json().decodeFromString(
                        AppServerError.serializer(),
                        bodyStr,
                    )
                    ApiError(
                        code = statusCode,
                        error = error,
                        message = error.error.message,
                    )
                } else {
                    val result = JsonSupport.json().decodeFromString(
                        ProfileUpdateResult.serializer(),
                        bodyStr,
                    )
                    SuccessResult(result, statusCode)
                }
            } catch (e: Exception) {
                // Catches failures from either decode branch, so a 200 with a malformed body
                // becomes an ApiError with code 200 rather than an ApiException.
                ApiLogger.log(e)
                ApiError(code = statusCode, message = ErrorMessages.fromException(e))
            }
        } catch (e: CancellationException) {
            // Coroutine cancellation must not be turned into an error result
            throw e
        } catch (e: Exception) {
            // Reached for failures before or while the response is read, such as a failed
            // connection or a failed bodyAsText(). No status exists yet, so the throwable is kept
            // instead.
            ApiLogger.log(e)
            ApiException(throwable = e, message = ErrorMessages.fromException(e))
        }
    }

    /**
     * Picks the endpoint from profileType via getSearchTypeName(), then adds parameters and field
     * sets that depend on the type and on the optional location.
     */
    override suspend fun getSearchesProfileList(
        memberLogin: String,
        profileType: ProfileTypeConstants,
        locationNearMeData: LocationNearMeData?,
    ): ApiResult<ProfileUpdateResult> {
        val queryParams = mutableMapOf<String, Any?>(
            ApiParamKeysConstants.LIMIT_PER_PAGE.value to "10",
            ApiParamKeysConstants.DECORATOR.value to DecoratorList.SEARCH_LIST.serverName,
        )

        // For search_by_criteria, matches and near_me, bucket sorting is requested with the string
        // "true".
        if (profileType.supportsBucketSort()) {
            queryParams[ApiParamKeysConstants.BUCKET_INDEX_SORT.value] = "true"
        }

        // A near-me search is made around the location the member chose, when there is one.
        locationNearMeData?.let {
            // Location parameters are added for any profileType whenever locationNearMeData is not
            // null, not just for near_me; parameter() leaves out any of these values that is null.
            queryParams[ApiParamKeysConstants.LATITUDE.value] = it.latitude
            queryParams[ApiParamKeysConstants.LONGITUDE.value] = it.longitude
            queryParams[ApiParamKeysConstants.LOCALITY.value] = it.currentLocation
            // "true" when no place text was selected, meaning the app's current location is used.
            // Any selected text, even empty, sends "false".
            queryParams[ApiParamKeysConstants.IS_CURRENT_APP_LOCATION.value] = (it.selectedPlaceText == null).toString()
        }

        // Both recently-joined variants send preferred selection "settings"; no other type sends
        // this key.
        if (profileType.isRecentlyJoinedType()) {
            queryParams[ApiParamKeysConstants.PREFERRED_SELECTION.value] = "settings"
        }

        val fieldSets = mutableListOf(
            ApiParamKeysConstants.FIELD_SET.value to FieldSetConstants.PROFILE_IDS.value,
            ApiParamKeysConstants.FIELD_SET.value to FieldSetConstants.TOTAL_COUNT.value,
            ApiParamKeysConstants.FIELD_SET.value to FieldSetConstants.PAGINATION.value,
        )

        // Only near_me also requests the near-me location field set, and only recent_visitors also
        // requests gated profile IDs; every other type gets just the three base field sets.
        if (profileType == ProfileTypeConstants.near_me) {
            fieldSets.add(ApiParamKeysConstants.FIELD_SET.value to FieldSetConstants.NEAR_ME_LOCATION.value)
        }
        if (profileType == ProfileTypeConstants.recent_visitors) {
            fieldSets.add(ApiParamKeysConstants.FIELD_SET.value to FieldSetConstants.GATED_PROFILE_IDS.value)
        }

        val baseUrl = apiDomains.searchBaseUrl()
        // For example, near_me produces "searches/v1/<memberLogin>/near_me_with_geo_location", and
        // recently_viewed produces ".../recently_viewed".
        val path = "searches/v1/$memberLogin/${profileType.getSearchTypeName()}"
        val url = "$baseUrl$path"

        return try {
            val response = gateway.httpClient().prepareGet {
                url(url)
                queryParams.forEach { (k, v) -> parameter(k, v) }
                fieldSets.forEach { (k, v) -> parameter(k, v) }
                headers {
                    contentType(ContentType.Application.Json)
                    buildHeaders().forEach { (k, v) -> append(k, v) }
                }
            }.execute()

            val statusCode = response.status.value
            val bodyStr = response.bodyAsText()

            // Same status split as in getProfileListWithToggle: a non-2xx status is parsed as
            // AppServerError and a decoding failure keeps the status in ApiError.
            try {
                if (statusCode !in 200..299) {
                    val error = JsonSupport.json().decodeFromString(AppServerError.serializer(), bodyStr)
                    ApiError(code = statusCode, error = error, message = error.error.message)
                } else {
                    val result = JsonSupport.json().decodeFromString(ProfileUpdateResult.serializer(), bodyStr)
                    SuccessResult(result, statusCode)
                }
            } catch (e: Exception) {
                ApiLogger.log(e)
                ApiError(code = statusCode, message = ErrorMessages.fromException(e))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ApiLogger.log(e)
            ApiException(throwable = e, message = ErrorMessages.fromException(e))
        }
    }

    /**
     * Loads a later page of a list already fetched. The server is given the page number and cache
     * key from pagingData instead of a search type, always at the paginate path.
     */
    override suspend fun getPaginatedProfileList(
        memberLogin: String,
        profileType: ProfileTypeConstants,
        pagingData: PagingData,
    ): ApiResult<ProfileUpdateResult> {
        // pageToLoad and pageKey are sent as given. A null pageKey is dropped by parameter(), so
        // the request then goes out with no cache key.
        val queryParams = mutableMapOf<String, Any?>(
            ApiParamKeysConstants.LIMIT_PER_PAGE.value to 10,
            ApiParamKeysConstants.DECORATOR.value to DecoratorList.SEARCH_LIST.serverName,
            ApiParamKeysConstants.PAGE_NUMBER.value to pagingData.pageToLoad,
            ApiParamKeysConstants.CACHE_KEY.value to pagingData.pageKey,
        )

        val fieldSets = mutableListOf(
            ApiParamKeysConstants.FIELD_SET.value to FieldSetConstants.PROFILE_IDS.value,
            ApiParamKeysConstants.FIELD_SET.value to FieldSetConstants.TOTAL_COUNT.value,
            ApiParamKeysConstants.FIELD_SET.value to FieldSetConstants.PAGINATION.value,
        )

        val baseUrl = apiDomains.searchBaseUrl()
        val path = "searches/v1/$memberLogin/paginate"
        val url = "$baseUrl$path"

        return try {
            val response = gateway.httpClient().prepareGet {
                url(url)
                queryParams.forEach { (k, v) -> parameter(k, v) }
                fieldSets.forEach { (k, v) -> parameter(k, v) }
                headers {
                    contentType(ContentType.Application.Json)
                    buildHeaders().forEach { (k, v) -> append(k, v) }
                }
            }.execute()

            val statusCode = response.status.value
            val bodyStr = response.bodyAsText()

            try {
                if (statusCode !in 200..299) {
                    val error = JsonSupport.json().decodeFromString(AppServerError.serializer(), bodyStr)
                    ApiError(code = statusCode, error = error, message = error.error.message)
                } else {
                    val result = JsonSupport.json().decodeFromString(ProfileUpdateResult.serializer(), bodyStr)
                    SuccessResult(result, statusCode)
                }
            } catch (e: Exception) {
                ApiLogger.log(e)
                ApiError(code = statusCode, message = ErrorMessages.fromException(e))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ApiLogger.log(e)
            ApiException(throwable = e, message = ErrorMessages.fromException(e))
        }
    }

    /**
     * Records the dismissal with a GET that carries action=dismiss on the pages domain, not the
     * search domain, and decodes the reply as a ProfileSummary inside DataWrapper.
     */
    override suspend fun updateNudgeDismissed(memberLogin: String): ApiResult<DataWrapper<ProfileSummary>> {
        val queryParams = mutableMapOf<String, Any?>(
            ApiParamKeysConstants.ACTION.value to "dismiss",
        )

        // The same trailing-"/" rule applies to pagesBaseUrl(), since the path is appended
        // directly.
        val baseUrl = apiDomains.pagesBaseUrl()
        val path = "api/pages/dismiss-most-pp-toggle/$memberLogin"
        val url = "$baseUrl$path"

        return try {
            val response = gateway.httpClient().prepareGet {
                url(url)
                queryParams.forEach { (k, v) -> parameter(k, v) }
                headers {
                    contentType(ContentType.Application.Json)
                    soaHeaders().toHeaders().forEach { (k, v) -> append(k, v) }
                }
            }.execute()

            val statusCode = response.status.value
            val bodyStr = response.bodyAsText()

            try {
                if (statusCode !in 200..299) {
                    val error = JsonSupport.json().decodeFromString(AppServerError.serializer(), bodyStr)
                    ApiError(code = statusCode, error = error, message = error.error.message)
                } else {
                    // DataWrapper is generic, so its serializer needs the element serializer
                    // passed in explicitly to decode the wrapped ProfileSummary.
                    val result = JsonSupport.json().decodeFromString(DataWrapper.serializer(ProfileSummary.serializer()), bodyStr)
                    SuccessResult(result, statusCode)
                }
            } catch (e: Exception) {
                ApiLogger.log(e)
                ApiError(code = statusCode, message = ErrorMessages.fromException(e))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ApiLogger.log(e)
            ApiException(throwable = e, message = ErrorMessages.fromException(e))
        }
    }

    /**
     * The member login goes in a query parameter here rather than in the path. profileIds is one
     * string passed unchanged as a single PROFILES value.
     */
    override suspend fun getProfileDetail(
        memberLogin: String,
        profileIds: String,
    ): ApiResult<DataWrapper<Map<String, ProfileResponseModel>>> {
        // A read-only map, because no parameter depends on input; the profile-page decorator is
        // used instead of the search-list one.
        val queryParams = mapOf<String, Any?>(
            ApiParamKeysConstants.MEMBER.value to memberLogin,
            ApiParamKeysConstants.PROFILES.value to profileIds,
            ApiParamKeysConstants.DECORATOR.value to DecoratorList.PROFILE_PAGE.serverName,
        )

        val baseUrl = apiDomains.profileBaseUrl()
        // The path ends with "/", so the request goes to ".../v1/profiles/" with all selection
        // done through query parameters.
        val path = "v1/profiles/"
        val url = "$baseUrl$path"

        return try {
            val response = gateway.httpClient().prepareGet {
                url(url)
                queryParams.forEach { (k, v) -> parameter(k, v) }
                headers {
                    contentType(ContentType.Application.Json)
                    soaHeaders().toHeaders().forEach { (k, v) -> append(k, v) }
                }
            }.execute()

            val statusCode = response.status.value
            val bodyStr = response.bodyAsText()

            try {
                if (statusCode !in 200..299) {
                    val error = JsonSupport.json().decodeFromString(AppServerError.serializer(), bodyStr)
                    ApiError(code = statusCode, error = error, message = error.error.message)
                } else {
                    // Builds a serializer for a JSON object with string keys and
                    // ProfileResponseModel values. An empty object in the data decodes to an empty
                    // map, not an error.
                    val mapSerializer = MapSerializer(
                        keySerializer = String.serializer(),
                        valueSerializer = ProfileResponseModel.serializer(),
                    )
                    val result = JsonSupport.json().decodeFromString(
                        DataWrapper.serializer(mapSerializer),
                        bodyStr,
                    )
                    SuccessResult(result, statusCode)
                }
            } catch (e: Exception) {
                ApiLogger.log(e)
                ApiError(code = statusCode, message = ErrorMessages.fromException(e))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ApiLogger.log(e)
            ApiException(throwable = e, message = ErrorMessages.fromException(e))
        }
    }
}
