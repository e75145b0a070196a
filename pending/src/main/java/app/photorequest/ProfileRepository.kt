package app.photorequest

import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileDto
import result.ApiResult
import yc1.f_2

interface ProfileRepository {
    fun observeProfile(profileId: String): f_2<ProfileDto>
    /**
     * Returns the ProfileDto directly, with no ApiResult wrapper around it.
     */
    suspend fun fetchProfile(profileId: String): ProfileDto
    fun observeProfileResult(profileId: String): f_2<ApiResult<ProfileDto>>
}
