/*
 * Loads a profile by id in three ways: as a Flow, as one suspending fetch, or as a Flow of
 * ApiResult values.
 */
package app.photorequest

import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileDto
import apiresult.ApiResult
import kotlinx.coroutines.flow.Flow

interface ProfileRepository {
    fun observeProfile(profileId: String): Flow<ProfileDto>
    suspend fun fetchProfile(profileId: String): ProfileDto
    fun observeProfileResult(profileId: String): Flow<ApiResult<ProfileDto>>
}
