/*
 * Implements message cleanup over ChatMessageDao queries, deleting everything or everything
 * outside a kept set of ids, and looking up message ids for given profiles and a member.
 */
package profile.dao

import app.profile.cache.ChatMessageDao

class ChatMessageDataStore(
    private val queries: ChatMessageDao
) : MessageCleanupDao {

    private fun getChatMessageIds(): List<String> {
        return queries.selectAll().executeAsList().map { message -> message.messageId }
    }

    private suspend fun deleteMessages(messageIds: List<String>) {
        queries.deleteByIds(messageIds)
    }

    override suspend fun deleteLeavingTheseMsgIds(messageIdsToKeep: List<String>) {
        // Ids absent from the keep list are deleted in chunks of at most ten, so 23 such ids give
        // three calls of 10, 10 and 3.
        getChatMessageIds().filter { !messageIdsToKeep.contains(it) }.chunked(10).forEach { chunk ->
            deleteMessages(chunk)
        }
    }

    override suspend fun deleteAll() {
        queries.deleteAll()
    }
    override suspend fun findMatchingProfileIds(profileIds: List<String>, memberId: String): List<String> {
        return queries.queryMessageIds(profileIds, memberId, memberId, profileIds).executeAsList()
    }
}
