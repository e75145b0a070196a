package app.profile.options

import app.result.ApiResult
import com.zalvara.kmm.core.data.network.model.DataWrapper
import kotlinx.serialization.json.u_2

interface ProfileOptionsService {
    /**
     * Only fetchMisuseInfo returns a DataWrapper; the other calls all return raw u_2.
     */
    suspend fun fetchProfileOptions(profileOptionDataHolder: ProfileOptionDataHolder): ApiResult<u_2>
    /**
     * The flag gives the target shortlist state, not a toggle.
     */
    suspend fun updateShortlistStatus(
        profileOptionDataHolder: ProfileOptionDataHolder,
        shortlist: Boolean
    ): ApiResult<u_2>

    suspend fun updateBlockStatus(
        profileOptionDataHolder: ProfileOptionDataHolder,
        block: Boolean
    ): ApiResult<u_2>

    suspend fun fetchMisuseInfo(profileOptionDataHolder: ProfileOptionDataHolder):
            ApiResult<DataWrapper<ProfileMisuseNetworkModel>>
}
