/*
 * Writes relationship-action fields of one ProfileDaoModel row, chosen by id. Each method binds
 * its arguments to a fixed UPDATE. It then notifies the listening queries of the profile,
 * profile-details and settings DAOs so they re-read the changed row. Booleans are stored as the
 * integers 1 or 0.
 */
package app.engagement.db

import app.profile.cache.RelationshipActionsDao
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class RelationshipActionDaoQueries(
  private val database: EngagementDatabaseImpl,
  private val driver: SqlDriver,
) : TransacterImpl(driver), RelationshipActionsDao {
  /**
   * A copy-on-write list, so it can be iterated during notification while queries are added or
   * removed elsewhere.
   */
  val queries: MutableList<Query<*>> = copyOnWriteList()

  override fun updateIsReported(
    relationship_actions_contact_status: String,
    relationship_actions_is_reported: Boolean,
    id: String,
  ) {
    // The integer is the driver's cache key for this statement and is reused in notifyQueries. The
    // trailing 3 is the number of bound parameters.
    driver.execute(2021369653,
        "UPDATE ProfileDaoModel SET relationship_actions_contact_status=?, relationship_actions_is_reported=? WHERE id=?",
        3) {
      bindString(1, relationship_actions_contact_status)
      // true binds 1 and false binds 0.
      bindLong(2, if (relationship_actions_is_reported) 1L else 0L)
      bindString(3, id)
    }
    // Runs after the write, so every registered query of the three DAOs re-executes against the
    // updated row.
    notifyQueries(2021369653) {
      database.getProfileDao().queries +
          database.getProfileDetailsDao().queries +
          database.getSettingsDao().queries
    }
  }

  override fun updateRelationshipContactStatus(relationship_actions_contact_status: String, id: String) {
    driver.execute(825278530,
        "UPDATE ProfileDaoModel SET relationship_actions_contact_status=? WHERE id=?",
        2) {
      bindString(1, relationship_actions_contact_status)
      bindString(2, id)
    }
    notifyQueries(825278530) {
      database.getProfileDao().queries +
          database.getProfileDetailsDao().queries +
          database.getSettingsDao().queries
    }
  }

  /**
   * Only the maybe flag changes here; the contact status keeps its stored value.
   */
  override fun updateMaybe(relationship_actions_maybe: Boolean, id: String) {
    driver.execute(-1402423984,
        "UPDATE ProfileDaoModel SET relationship_actions_maybe=? WHERE id=?",
        2) {
      bindLong(1, if (relationship_actions_maybe) 1L else 0L)
      bindString(2, id)
    }
    notifyQueries(-1402423984) {
      database.getProfileDao().queries +
          database.getProfileDetailsDao().queries +
          database.getSettingsDao().queries
    }
  }
}
