/*
 * Declares the cache contract for CacheEntry rows grouped by ProfileTypeConstants. Profiles can be
 * replaced, inserted, observed, retagged or deleted per type.
 */
package profile.dao

import entity.CacheEntry
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import database.BaseDao
import kotlinx.coroutines.flow.Flow

interface ProfileDataDao : BaseDao<CacheEntry,String>{
    suspend fun replaceProfiles(profileType: ProfileTypeConstants,list: List<CacheEntry>)
    fun getProfileIds(profileType: ProfileTypeConstants, limit: Int): List<String>
    /**
     * Unlike the suspend mutators, this returns a Flow that the caller collects for ongoing
     * results, and getProfileIds is a plain blocking call.
     */
    fun observeProfiles(profileType: ProfileTypeConstants): Flow<List<CacheEntry>>
    suspend fun updateProfileTypes(profileid: String, profileTypes: List<String>)
    suspend fun insertProfiles(list: List<CacheEntry>)
    suspend fun deleteProfilesByType(profileType: ProfileTypeConstants)
    suspend fun deleteAllProfiles()
}
