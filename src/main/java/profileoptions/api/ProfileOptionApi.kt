package profileoptions.api

import app.profile.options.ProfileMisuseNetworkModel
import apiresult.ApiResult
import com.zalvara.kmm.core.data.network.model.DataWrapper
import kotlinx.serialization.json.JsonObject
import profileoptions.request.ProfileOptionChatCodeRequest

/**
 * The profile-option endpoints of the member [memberLogin]: misuse reports (api/misuse) and
 * intents such as block and shortlist (api/intents).
 */
interface ProfileOptionApi {
    /** Files a misuse report on a profile. */
    suspend fun callProfileMisuse(
        profileOption: ProfileOptionChatCodeRequest,
        memberLogin: String,
    ): ApiResult<DataWrapper<ProfileMisuseNetworkModel>>

    /** Adds detail to a misuse report already filed. */
    suspend fun updateProfileMisuse(
        profileOption: ProfileOptionChatCodeRequest,
        memberLogin: String,
    ): ApiResult<JsonObject>

    /** Sets an intent (block, shortlist) on a profile. */
    suspend fun callProfileIntent(
        profileOption: ProfileOptionChatCodeRequest,
        memberLogin: String,
    ): ApiResult<JsonObject>

    /** Removes an intent (unblock, remove from shortlist). */
    suspend fun callDeleteProfileIntent(
        profileOption: ProfileOptionChatCodeRequest,
        memberLogin: String,
    ): ApiResult<JsonObject>
}
