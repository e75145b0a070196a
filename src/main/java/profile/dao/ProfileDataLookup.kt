/*
 * Extends ProfileCache with a suspend lookup that returns the stored BasicInfoDaoModel for a
 * profile id.
 */
package profile.dao

import app.profile.cache.BasicInfoDaoModel

interface ProfileDataLookup : ProfileCache {
    suspend fun getProfileSummary(profileId: String): BasicInfoDaoModel
}
