package app.profile.network

import apiresult.ApiResult
import app.profession.PagingData
import com.zalvara.kmm.core.data.network.model.DataWrapper
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.model.LocationNearMeData
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileResponseModel
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileSummary
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileUpdateResult

/**
 * The profile-list calls of the search backend that ProfileRepository2 makes; ProfileNetworkApi
 * implements them over Ktor.
 */
interface ProfileApi {

    /** First page of a list, with the "most preferred" toggle applied. */
    suspend fun getProfileListWithToggle(
        memberLogin: String,
        mostPreference: Boolean,
        profileType: ProfileTypeConstants,
        isForcedToggle: Boolean,
    ): ApiResult<ProfileUpdateResult>

    /** First page of a list; near-me lists also send the chosen location. */
    suspend fun getSearchesProfileList(
        memberLogin: String,
        profileType: ProfileTypeConstants,
        locationNearMeData: LocationNearMeData?,
    ): ApiResult<ProfileUpdateResult>

    /** A further page of a list, by the page key and number in pagingData. */
    suspend fun getPaginatedProfileList(
        memberLogin: String,
        profileType: ProfileTypeConstants,
        pagingData: PagingData,
    ): ApiResult<ProfileUpdateResult>

    /** Records that the member dismissed the profile nudge. */
    suspend fun updateNudgeDismissed(memberLogin: String): ApiResult<DataWrapper<ProfileSummary>>

    /** Full details of the given profiles, keyed by profile id. */
    suspend fun getProfileDetail(
        memberLogin: String,
        profileIds: String,
    ): ApiResult<DataWrapper<Map<String, ProfileResponseModel>>>
}
