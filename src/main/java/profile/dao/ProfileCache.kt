package profile.dao

import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileDto
import database.BaseDao
import kotlinx.coroutines.flow.Flow

interface ProfileCache : BaseDao<ProfileDto, String>  {
    override suspend fun clear() = super.clear()
    fun observeProfile(id: String): Flow<ProfileDto?>
    fun saveProfile(profile: ProfileDto)
    suspend fun resolveProfileId(profileId: String) : String?
    /**
     * Returns the stored profile, or null when none is stored under [id].
     */
    suspend fun getProfile(id: String) : ProfileDto?
}
