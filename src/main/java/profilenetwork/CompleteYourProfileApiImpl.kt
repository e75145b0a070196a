package profilenetwork

import apiclient.JsonSupport
import apiconfig.ApiDomains
import apiresult.ApiResult
import app.profession.CompleteProfileData
import app.profile.network.CompleteYourProfileApi
import com.zalvara.kmm.core.data.network.model.DataWrapper
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import gateway.ApiGateway
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.content.TextContent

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
        val wrapper = DataWrapper.serializer(CompleteProfileData.serializer())
        return networkGateway.call(wrapper, soaHeadersProvider) {
            url(apiDomains.baseUrl() + "api/profiles/" + memberLogin)
            method = HttpMethod.Put
            setBody(TextContent(JsonSupport.json().encodeToString(wrapper, DataWrapper(profile)), ContentType.Application.Json))
        }.map { it.data }
    }
}
