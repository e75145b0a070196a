/*
 * Suspending network contract for profile options: fetching options, setting shortlist and block
 * status, and fetching misuse info. Every call takes the same ProfileOptionDataHolder to identify
 * the target. Every call returns its payload wrapped in an ApiResult.
 */
package app.profile.options

import apiresult.ApiResult
import com.zalvara.kmm.core.data.network.model.DataWrapper
import kotlinx.serialization.json.JsonObject

interface ProfileOptionsService {
    /**
     * Only fetchMisuseInfo returns a DataWrapper; the other calls all return raw JsonObject.
     */
    suspend fun fetchProfileOptions(profileOptionDataHolder: ProfileOptionDataHolder): ApiResult<JsonObject>
    suspend fun updateShortlistStatus(
        profileOptionDataHolder: ProfileOptionDataHolder,
        shortlist: Boolean
    ): ApiResult<JsonObject>

    suspend fun updateBlockStatus(
        profileOptionDataHolder: ProfileOptionDataHolder,
        block: Boolean
    ): ApiResult<JsonObject>

    suspend fun fetchMisuseInfo(profileOptionDataHolder: ProfileOptionDataHolder):
            ApiResult<DataWrapper<ProfileMisuseNetworkModel>>
}
