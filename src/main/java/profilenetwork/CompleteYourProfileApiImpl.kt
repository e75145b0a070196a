package profilenetwork

import apiclient.ApiLogger
import apiclient.ErrorMessages
import apiclient.JsonSupport
import apiconfig.ApiDomains
import apiresult.ApiError
import apiresult.ApiException
import apiresult.ApiResult
import apiresult.SuccessResult
import app.profession.CompleteProfileData
import app.profile.network.CompleteYourProfileApi
import com.zalvara.kmm.core.data.network.model.AppServerError
import com.zalvara.kmm.core.data.network.model.DataWrapper
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import gateway.ApiGateway
import io.ktor.client.request.headers
import io.ktor.client.request.preparePut
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.CancellationException

/**
 * CompleteYourProfileApi over the app's REST backend: PUT api/profiles/{memberlogin} (the profile
 * update the app's EmailProfileRepository.putProfile also names) with the card's details as
 * `{"data": {...}}`; the answer is `{"data": {...}}` with the values now stored.
 */
class CompleteYourProfileApiImpl(
    private val networkGateway: ApiGateway,
    private val apiDomains: ApiDomains,
    private val soaHeadersProvider: () -> SoaHeaders,
) : CompleteYourProfileApi {

    override suspend fun updateProfile(memberLogin: String, profile: CompleteProfileData): ApiResult<CompleteProfileData> {
        val url = apiDomains.baseUrl() + "api/profiles/" + memberLogin
        val headers = soaHeadersProvider().toHeaders()
        val json = JsonSupport.json()
        return try {
            val response = networkGateway.httpClient().preparePut {
                url(url)
                contentType(ContentType.Application.Json)
                headers { headers.forEach { (k, v) -> append(k, v) } }
                setBody(json.encodeToString(DataWrapper.serializer(CompleteProfileData.serializer()), DataWrapper(profile)))
            }.execute()
            val statusCode = response.status.value
            val body = response.bodyAsText()
            try {
                if (statusCode !in 200..299) {
                    val error = json.decodeFromString(AppServerError.serializer(), body)
                    ApiError(code = statusCode, error = error, message = error.error.message)
                } else {
                    SuccessResult(json.decodeFromString(DataWrapper.serializer(CompleteProfileData.serializer()), body).data, statusCode)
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
