package lookup

import apiclient.ApiLogger
import apiclient.JsonSupport
import apiconfig.ApiDomains
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.FamilyCategory
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.NorvaLioNetworkModel
import gateway.ApiGateway
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.CancellationException

/**
 * [LookupRepository] over the backend's lookup endpoint: the family affluence texts are the
 * lookup field set `fd_affluence_description` of `api/lookup`.
 */
class LookupRepositoryImpl(
    private val gateway: ApiGateway,
    private val soaHeaders: () -> SoaHeaders,
    private val apiDomains: ApiDomains,
) : LookupRepository {

    override suspend fun fetchFamilyCategory(): FamilyCategory? {
        val url = "${apiDomains.mainApi}api/lookup"
        return try {
            val response = gateway.client().get(url) {
                parameter("fieldset", AFFLUENCE_FIELD_SET)
                headers { soaHeaders().toHeaders().forEach { (key, value) -> header(key, value) } }
            }
            val body = response.bodyAsText()
            if (response.status.value !in 200..299) {
                ApiLogger.log(IllegalStateException("Lookup answered ${response.status.value}: $body"))
                return null
            }
            JsonSupport.json().decodeFromString(NorvaLioNetworkModel.serializer(), body).data[AFFLUENCE_FIELD_SET]
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ApiLogger.log(e)
            null
        }
    }

    private companion object {
        const val AFFLUENCE_FIELD_SET = "fd_affluence_description"
    }
}
