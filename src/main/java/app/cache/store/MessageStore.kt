/*
 * Mirrors the item store for messages via SQLDelight, without a one-shot read: observeAll streams
 * the table, replaceAll swaps its contents, clear wipes it.
 */
package app.cache.store

import com.squareup.sqldelight.runtime.coroutines.asFlow
import com.squareup.sqldelight.runtime.coroutines.mapToList
import database.MessageEntity
import database.MessageQueries
import kotlinx.coroutines.flow.Flow

class MessageStore(
    private val queries: MessageQueries
) : MessageDao {

    override fun observeAll(): Flow<List<MessageEntity>> =
        queries.selectAllMessages()
            .asFlow()
            .mapToList()

    /**
     * Delete and inserts run in one transaction, so a failed insert keeps the previous messages.
     */
    override suspend fun replaceAll(items: List<MessageEntity>) {
        queries.transaction {
            queries.deleteAll()
            items.forEach { dto ->
                queries.insertMessage(dto)
            }
        }
    }

    override suspend fun clear() {
        queries.deleteAll()
    }
}
