/*
 * Stores id and label pairs and exposes every row as a live query. Each write runs its statement
 * through the driver and then notifies the selectAllMessages list reached through
 * database.messageQueries, so observers of selectAllMessages() read the table again after an
 * insert or a clear.
 */
package app.engagement.db

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList
import database.MessageEntity
import database.MessageQueries

/**
 * Reads and writes the MessageEntity rows, the mother tongue lookup list the launch keeps.
 */
internal class MessageQueriesImpl(
    private val database: EngagementDatabaseImpl,
    private val driver: SqlDriver
) : TransacterImpl(driver), MessageQueries {
    /**
     * Holds the selectAllMessages() queries that have at least one listener. Notifying walks this
     * list, and being copy-on-write it tolerates a query joining or leaving during that walk.
     */
    val selectAllMessages: MutableList<Query<*>> = copyOnWriteList()

    /**
     * A NULL in either column throws in the mapper because of !!.
     */
    override fun selectAllMessages(): Query<MessageEntity> = Query(-1928154558, selectAllMessages, driver, "Message.sq",
        "selectAllMessages", "SELECT id, label FROM MessageEntity") { cursor ->
        MessageEntity(cursor.getString(0)!!, cursor.getString(1)!!)
    }

    /**
     * A conflict on a unique key replaces the stored row instead of failing.
     */
    override fun insertMessage(MessageEntity: MessageEntity) {
        driver.execute(53266039, """INSERT OR REPLACE INTO MessageEntity(id, label) VALUES (?, ?)""", 2) {
            bindString(1, MessageEntity.id)
            bindString(2, MessageEntity.label)
        }
        notifyQueries(53266039) { database.messageQueries.selectAllMessages }
    }

    override fun deleteAll() {
        driver.execute(-51239931, """DELETE FROM MessageEntity""", 0)
        notifyQueries(-51239931) { database.messageQueries.selectAllMessages }
    }
}
