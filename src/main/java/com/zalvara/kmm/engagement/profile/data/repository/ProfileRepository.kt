/*
 * Declares the repository contract for profile lists keyed by ProfileTypeConstants: observing
 * per-type streams, selecting, refreshing, syncing and clearing them, location-based refresh,
 * per-profile type updates and detail lookup. It extends ProfileSettingsPort, so implementers also
 * supply those members. Only observeProfiles and selectProfileType are not suspend functions.
 */
package com.zalvara.kmm.engagement.profile.data.repository

import app.profession.PagingData
import app.profile.cache2.ProfileSettingsPort
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.model.LocationNearMeData2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileDto
import kotlinx.coroutines.flow.Flow
import listing.ProfileListResponse
import apiresult.ApiResult
interface ProfileRepository : ProfileSettingsPort {
    /**
     * One stream per profile type, with each emission wrapped in ApiResult; a page still being
     * parsed comes with no data.
     */
    fun observeProfiles(profileType: ProfileTypeConstants): Flow<ApiResult<ProfileListResponse<String>?>>

    suspend fun getProfileIds(): List<String>

    fun selectProfileType(profileType: ProfileTypeConstants)

    suspend fun markProfilesSeen(profileType: ProfileTypeConstants)

    suspend fun refreshProfileType(profileType: ProfileTypeConstants)
    suspend fun clearProfiles()
    suspend fun syncProfileType(profileType: ProfileTypeConstants)
    suspend fun resetFilters()

    // ---------------- Location ----------------
    suspend fun refreshLocationProfiles(profileType: ProfileTypeConstants, locationNearMeData: LocationNearMeData2?)

    suspend fun updateProfileTypes(profileid: String, profileTypes: List<ProfileTypeConstants>)

    //-------------------Profile Details
    suspend fun getProfileDetails(profileId: String): ApiResult<ProfileDto>?
    suspend fun fetchMatchesProfiles(
        profileType: ProfileTypeConstants,
        refresh: Boolean = false,
        pagingData: PagingData? = null,
        isRefined: Boolean = false,
        isForceToggle: Boolean = false,
        locationNearMeData: LocationNearMeData2? = null
    );


}
