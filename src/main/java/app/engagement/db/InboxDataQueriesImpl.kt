/*
 * Writes and clears the InboxDataDaoModel table, then tells listening queries that the data
 * changed. Each method runs one statement through the shared driver under a fixed identifier and
 * passes that same identifier to notifyQueries. The lists come from database.getMatchesDao(),
 * which returns this very instance.
 */
package app.engagement.db

import app.profile.cache.InboxDataDao2
import app.profile.cache.InboxDataDaoModel
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class InboxDataQueriesImpl(
    private val database: EngagementDatabaseImpl,
    private val driver: SqlDriver
) : TransacterImpl(driver), InboxDataDao2 {
    /**
     * Copy-on-write lists can change while a notification iterates them without failing.
     */
    val queries: MutableList<Query<*>> = copyOnWriteList()

    val changedQueries: MutableList<Query<*>> = copyOnWriteList()
    override fun deleteAll() {
        driver.execute(
            identifier = 889361676,
            sql = """DELETE FROM InboxDataDaoModel""",
            parameters = 0
        )
        // Inside a transaction the notification waits until commit; outside a transaction it fires
        // immediately.
        notifyQueries(889361676) {
            database.getMatchesDao().queries + database.getMatchesDao().changedQueries
        }
    }

    /**
     * INSERT OR REPLACE keyed by profileId: a second insert for the same profile overwrites the
     * whole row.
     */
    override fun insertInboxData(inboxDataDaoModel: InboxDataDaoModel) {
        driver.execute(
            identifier = -879407773,
            sql = """
                |INSERT OR REPLACE INTO InboxDataDaoModel(profileId, invitation_data_data, invitation_data_message, invitation_data_profile_status_message, invitation_details_action_status_time, invitation_details_action_status_text, invitation_details_received_new)
                |VALUES (?, ?, ?, ?, ?, ?, ?)
                """.trimMargin(),
            parameters = 7
        ) {
            bindString(1, inboxDataDaoModel.profileId)
            // This value is non-null and always encoded. Column 3 is encoded only when a message
            // is present and is bound as SQL NULL otherwise.
            bindString(2, database.inboxDataAdapter.invitation_data_dataAdapter.encode(inboxDataDaoModel.invitation_data_data))
            bindString(3, inboxDataDaoModel.invitation_data_message?.let { database.inboxDataAdapter.invitation_data_messageAdapter.encode(it) })
            bindString(4, inboxDataDaoModel.invitation_data_profile_status_message)
            bindLong(5, inboxDataDaoModel.invitation_details_action_status_time.toLong())
            bindString(6, inboxDataDaoModel.invitation_details_action_status_text)
            // true is stored as 1 and false as 0.
            bindLong(7, if (inboxDataDaoModel.invitation_details_received_new) 1L else 0L)
        }
        notifyQueries(-879407773) {
            database.getMatchesDao().queries + database.getMatchesDao().changedQueries
        }
    }
}
