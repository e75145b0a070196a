package experiments

import api.toResource
import apiclient.ApiLogger
import apiconfig.ApiDomains
import com.zalvara.android.data.preference.PrefSaverOld
import com.zalvara.android.repo.auth.batch.CampaignsResponse
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import gateway.ApiGateway
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.request.prepareGet
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import kotlin.coroutines.cancellation.CancellationException

/**
 * The member's experiment buckets: fetched from `GET api/users/{login}/experiments` and kept in
 * [store] (the same store the launch batch writes), read back with [getBucket].
 */
class ExperimentRepo(
    private val gateway: ApiGateway,
    private val soaHeaders: () -> SoaHeaders,
    private val apiDomains: ApiDomains,
    private val store: PrefSaverOld,
) {

    /**
     * Asks for the campaigns [keys] and stores the buckets of those in [bucketKeys]; a failed call
     * leaves the stored buckets as they were. Answers whether the buckets were stored.
     */
    suspend fun syncExperiments(keys: List<String>, bucketKeys: List<String>, memberLogin: String): Boolean {
        val answer = try {
            val response = gateway.httpClient().prepareGet {
                url("${apiDomains.mainApi}api/users/$memberLogin/experiments")
                keys.forEach { parameter("keys", it) }
                headers { soaHeaders().toHeaders().forEach { (k, v) -> append(k, v) } }
            }.execute()
            toResource(response.status.value, response.bodyAsText(), CampaignsResponse.serializer())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ApiLogger.log(e)
            return false
        }
        val campaigns = answer.data?.campaigns ?: return false
        store.saveExperiments(campaigns.filterKeys { it in bucketKeys })
        return true
    }

    fun getBucket(campaign: String): ExperimentBucket = store.getBucket(campaign)
}
