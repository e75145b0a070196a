/*
 * Returns one profile's basic-info row from the generated query; other members come from the base
 * class.
 */
package profile.dao

import app.profile.cache.BasicInfoDao
import app.profile.cache.BasicInfoDaoModel

class ProfileModelDaoImpl(
    profileDaoModelQueries: BasicInfoDao,
) : ProfileDataDaoImpl(profileDaoModelQueries), ProfileDataLookup {

    private val queries = profileDaoModelQueries

    override suspend fun getProfileSummary(profileId: String): BasicInfoDaoModel {
        // executeAsOne throws when the profileId matches no row or several, so callers never
        // receive a null model.
        return queries.getBasicInfo(profileId).executeAsOne()
    }

}
