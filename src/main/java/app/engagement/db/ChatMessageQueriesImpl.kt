/*
 * Runs the SQL of the ChatMessageDaoModel table through the SqlDriver. selectAll maps every row to
 * a ChatMessageDaoModel2, queryMessageIds builds an IN query sized to its two collections, and the
 * two deletes remove rows. Each query made here is tied to the shared queries list. Each delete
 * then notifies that list, read through database.getChatMessageDao(), so observers of live results
 * re-run their queries.
 */
package app.engagement.db

import app.profile.cache.ChatMessageDao
import app.profile.cache.ChatMessageDaoModel2
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

/**
 * Reads and deletes the stored chat messages (ChatMessageDaoModel).
 */
internal class ChatMessageQueriesImpl(
    private val database: EngagementDatabaseImpl,
    private val driver: SqlDriver
) : TransacterImpl(driver), ChatMessageDao {
    /**
     * copyOnWriteList lets listeners be added or removed while a notification walks the list.
     */
    val queries: MutableList<Query<*>> = copyOnWriteList()

    /**
     * Ids of the messages sent to one of [toId] by [fromId], or sent to [toId_] by one of
     * [fromId_].
     */
    override fun queryMessageIds(
        toId: Collection<String>,
        fromId: String,
        toId_: String,
        fromId_: Collection<String>
    ): Query<String> = MessageIdsQuery(toId, fromId, toId_, fromId_) { cursor ->
        cursor.getString(0)!!
    }

    /**
     * Columns 0 to 8, 13 and 14 must not be NULL, or the !! throws NullPointerException. Columns 9
     * to 12 may be NULL, and column 14 is narrowed from Long to Int.
     */
    override fun selectAll(): Query<ChatMessageDaoModel2> = Query(
        24012945,
        queries,
        driver,
        "ChatMessageDaoModel.sq",
        "selectAll",
        "SELECT * FROM ChatMessageDaoModel"
    ) { cursor ->
        ChatMessageDaoModel2(
            cursor.getString(0)!!,
            cursor.getString(1)!!,
            cursor.getString(2)!!,
            cursor.getString(3)!!,
            cursor.getString(4)!!,
            cursor.getString(5)!!,
            cursor.getString(6)!!,
            cursor.getLong(7)!!,
            cursor.getLong(8)!!,
            cursor.getLong(9),
            cursor.getLong(10),
            cursor.getLong(11),
            cursor.getString(12),
            cursor.getLong(13)!!,
            cursor.getLong(14)!!.toInt()
        )
    }

    override fun deleteAll() {
        driver.execute(
            identifier = 1381279106,
            sql = """DELETE FROM ChatMessageDaoModel""",
            parameters = 0
        )
        notifyQueries(1381279106) {
            database.getChatMessageDao().queries
        }
    }

    override fun deleteByIds(messageId: Collection<String>) {
        val messageIdIndexes = createArguments(count = messageId.size)
        // The SQL text changes with the collection size, so the statement is not cached.
        driver.execute(
            identifier = null,
            sql = "DELETE FROM ChatMessageDaoModel WHERE messageId IN $messageIdIndexes",
            parameters = messageId.size
        ) {
            // SQL parameter indexes start at 1, so the id at list index 0 binds to parameter 1.
            messageId.forEachIndexed { index, id -> bindString(index + 1, id) }
        }
        notifyQueries(265606786) {
            database.getChatMessageDao().queries
        }
    }

    /**
     * The SQL is built again on each execute, so the IN lists follow the collections' sizes at
     * that moment.
     */
    private inner class MessageIdsQuery<out T : Any>(
        val toId: Collection<String>,
        val fromId: String,
        val toId_: String,
        val fromId_: Collection<String>,
        mapper: (SqlCursor) -> T
    ) : Query<T>(queries, mapper) {
        override fun execute(): SqlCursor {
            val toIdIndexes = createArguments(count = toId.size)
            val fromIdIndexes = createArguments(count = fromId_.size)
            return driver.executeQuery(
                identifier = null,
                sql = """
                    |SELECT messageId FROM ChatMessageDaoModel
                    |WHERE (toId IN $toIdIndexes AND fromId = ?) OR (toId = ? AND fromId IN $fromIdIndexes)
                    """.trimMargin(),
                parameters = toId.size + 2 + fromId_.size
            ) {
                // Binds in the order the placeholders appear. With 2 toId values and 3 fromId_
                // values there are 2 + 1 + 1 + 3 = 7 placeholders, filled as the two toId values,
                // fromId, toId_, then the three fromId_ values.
                var index = 1
                toId.forEach { bindString(index++, it) }
                bindString(index++, fromId)
                bindString(index++, toId_)
                fromId_.forEach { bindString(index++, it) }
            }
        }

        override fun toString(): String = "ChatMessageDaoModel.sq:queryMessageIds"
    }
}
