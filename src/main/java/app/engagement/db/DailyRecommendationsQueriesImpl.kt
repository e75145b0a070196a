package app.engagement.db

import app.profile.cache.ChatDataDao2
import app.profile.cache.ChatDataDaoModel2
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

/**
 * Writes the ChatDataDaoModel rows: one row of chat counts and flags per profileId.
 */
internal class DailyRecommendationsQueriesImpl(
    private val database: EngagementDatabaseImpl,
    private val driver: SqlDriver
) : TransacterImpl(driver), ChatDataDao2 {
    /**
     * Listeners for queries that read ChatDataDaoModel. The writes below notify them through
     * getChatDataDao(), which returns this object.
     */
    val queries: MutableList<Query<*>> = copyOnWriteList()

    /**
     * Removes every chat row, so a following insert of the new list replaces the whole set.
     */
    override fun clearChatData() {
        driver.execute(
            identifier = 1933696424,
            sql = """DELETE FROM ChatDataDaoModel""",
            parameters = 0
        )
        notifyQueries(1933696424) {
            database.getChatDataDao().queries
        }
    }

    /**
     * INSERT OR REPLACE keyed on profileId: a second insert for the same profile replaces its row.
     */
    override fun insert(value: ChatDataDaoModel2) {
        driver.execute(
            identifier = 1327794112,
            sql = """
                |INSERT OR REPLACE INTO ChatDataDaoModel(profileId, chat_hide_message, chat_unread_chat_count, chat_unread_messages_count, chat_unread_video_call_count, chat_display_name_chat, chat_hide_message_in_window, chat_receiver_filtered_out)
                |VALUES (?, ?, ?, ?, ?, ?, ?, ?)
                """.trimMargin(),
            parameters = 8
        ) {
            bindString(1, value.profileId)
            bindLong(2, if (value.chat_hide_message) 1L else 0L)
            bindLong(3, value.chat_unread_chat_count.toLong())
            bindLong(4, value.chat_unread_messages_count.toLong())
            bindLong(5, value.chat_unread_video_call_count.toLong())
            bindString(6, value.chat_display_name_chat)
            bindLong(7, value.chat_hide_message_in_window?.let { if (it) 1L else 0L })
            bindLong(8, value.chat_receiver_filtered_out?.let { if (it) 1L else 0L })
        }
        notifyQueries(1327794112) {
            database.getChatDataDao().queries
        }
    }

    override fun deleteAll() {
        driver.execute(
            identifier = -308584049,
            sql = """DELETE FROM ChatDataDaoModel""",
            parameters = 0
        )
        notifyQueries(-308584049) {
            database.getChatDataDao().queries
        }
    }
}
