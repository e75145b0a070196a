/*
 * Declares suspending network calls to read and update refine settings, each keyed by member
 * login, event reference and search key and returning an ApiResult-wrapped model.
 */
package refine.content

import com.zalvara.kmm.engagement.refine.data.repository.network.model.GetRefineResponseNetworkModel
import com.zalvara.kmm.engagement.refine.data.repository.network.model.UpdateRefineResponseNetworkModel
import apiresult.ApiResult
interface RefineNetworkApi {

    suspend fun getRefine(
        memberLogin: String,
        eventRef: String,
        searchKey: String
    ): ApiResult<GetRefineResponseNetworkModel>

    /**
     * Sends the chosen cluster and its options as plain strings.
     */
    suspend fun updateRefine(
        memberLogin: String,
        eventRef: String,
        searchKey: String,
        refinedCluster: String,
        refinedOptions: String
    ): ApiResult<UpdateRefineResponseNetworkModel>
}
