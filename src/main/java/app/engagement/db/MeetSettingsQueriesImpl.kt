/*
 * Upserts and clears per-profile meet settings in MeetSettingsDaoModel, then notifies listening
 * queries. Each statement runs on the shared driver under a fixed identifier that is reused for
 * notifyQueries. The listener lists come from database.getInboxDataDao(), which returns this same
 * instance, so the lists notified are this object's own.
 */
package app.engagement.db

import app.profile.cache.MeetSettingsDao
import app.profile.cache.MeetSettingsDaoModel
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class MeetSettingsQueriesImpl(
    private val database: EngagementDatabaseImpl,
    private val driver: SqlDriver
) : TransacterImpl(driver), MeetSettingsDao {
    val queries: MutableList<Query<*>> = copyOnWriteList()

    val changedQueries: MutableList<Query<*>> = copyOnWriteList()
    /**
     * INSERT OR REPLACE keyed by profileId: calling again for the same profile replaces all nine
     * columns.
     */
    override fun insertMeetSettings(meetSettingsDaoModel: MeetSettingsDaoModel) {
        driver.execute(
            identifier = 2023421651,
            sql = """
                |INSERT OR REPLACE INTO MeetSettingsDaoModel(profileId, video_status, video_preferred_time, video_can_meet, video_can_meet_gamified, audio_status, audio_preferred_time, audio_can_meet, audio_can_meet_gamified)
                |VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)
                """.trimMargin(),
            parameters = 9
        ) {
            bindString(1, meetSettingsDaoModel.profileId)
            // Nullable strings are bound as they are, and null becomes SQL NULL, which the schema
            // allows for these columns.
            bindString(2, meetSettingsDaoModel.video_status)
            bindString(3, meetSettingsDaoModel.video_preferred_time)
            // Booleans map to 1 or 0. For example, video_can_meet false and audio_can_meet true
            // bind 0 at position 4 and 1 at position 8.
            bindLong(4, if (meetSettingsDaoModel.video_can_meet) 1L else 0L)
            bindLong(5, if (meetSettingsDaoModel.video_can_meet_gamified) 1L else 0L)
            bindString(6, meetSettingsDaoModel.audio_status)
            bindString(7, meetSettingsDaoModel.audio_preferred_time)
            bindLong(8, if (meetSettingsDaoModel.audio_can_meet) 1L else 0L)
            bindLong(9, if (meetSettingsDaoModel.audio_can_meet_gamified) 1L else 0L)
        }
        notifyQueries(2023421651) {
            database.getInboxDataDao().queries + database.getInboxDataDao().changedQueries
        }
    }

    /**
     * Empties the table, then notifies the same lists as an insert.
     */
    override fun deleteAll() {
        driver.execute(
            identifier = -85772900,
            sql = """DELETE FROM MeetSettingsDaoModel""",
            parameters = 0
        )
        notifyQueries(-85772900) {
            database.getInboxDataDao().queries + database.getInboxDataDao().changedQueries
        }
    }
}
