/*
 * Stores ChatInfo records in ChatDataDao2, converting each one with toMatch before inserting it.
 */
package profile.dao

import app.mapping.toMatch
import app.profile.cache.ChatDataDao2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ChatInfo

class ProfileDataStore(private val queries: ChatDataDao2) : ProfileInsertDao {

    override suspend fun insertAll(items: List<ChatInfo>) {
        // One transaction wraps every insert, so the whole batch commits together.
        queries.transaction {
            items.forEach { data ->
                queries.insert(data.toMatch())
            }
        }
    }
    override suspend fun deleteAll() = queries.deleteAll()

    override suspend fun replaceAll(items: List<ChatInfo>) {
        // Clearing and reinserting run in a single transaction, so a failure partway rolls back
        // the clear as well.
        queries.transaction {
            queries.clearChatData()
            items.forEach { data -> queries.insert(data.toMatch()) }
        }
    }
}
