/*
 * Message cleanup contract: keep-list deletion and profile id matching, plus BaseDao's default
 * clear.
 */
package profile.dao

import database.BaseDao

interface MessageCleanupDao : BaseDao<Any, String> {
    suspend fun deleteLeavingTheseMsgIds(messageIdsToKeep: List<String>)

    suspend fun findMatchingProfileIds(profileIds: List<String>, memberId: String): List<String>
    override suspend fun clear() = super.clear()
}
