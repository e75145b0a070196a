/*
 * Profile cache DAO that inherits basic profile storage and sends block, report and shortlist
 * updates to the relationship-actions queries.
 */
package app.profile.block

import app.profile.cache.BasicInfoDao
import app.profile.cache.RelationshipActionsDao
import profile.dao.ProfileDataDaoImpl

class ProfileBlockDao(
    profileDaoModelQueries: BasicInfoDao,
    private val relationshipDaoQueries: RelationshipActionsDao
) : ProfileDataDaoImpl(profileDaoModelQueries), ProfileBlockRepository {

    companion object {}

    /**
     * Stores value as the relationship contact status. Callers relying on the repository default
     * write "member_blocked".
     */
    override suspend fun markBlocked(profileId: String, value: String) {
        relationshipDaoQueries.updateRelationshipContactStatus(value, profileId)
    }

    override suspend fun markBlockedAndReported(
        profileId : String, value: String, isReported: Boolean) {
        relationshipDaoQueries.updateIsReported(value, isReported, profileId)
    }

    /**
     * canShortlist is written through updateMaybe on the relationship queries.
     */
    override suspend fun updateShortlistStatus(profileId: String, canShortlist: Boolean) {
        relationshipDaoQueries.updateMaybe(canShortlist, profileId)
    }
}
