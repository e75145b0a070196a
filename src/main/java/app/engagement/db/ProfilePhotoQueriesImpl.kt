/*
 * Reads and updates the photo-details status columns of ProfileDaoModel rows through a SQLDelight
 * driver. The update binds its three values by position and then notifies the query lists of three
 * other DAOs on the database, so their listeners re-read. The read returns a Query that runs a
 * fresh single-row select each time it executes.
 */
package app.engagement.db

import app.profile.cache.PhotoDetailsDao
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class ProfilePhotoQueriesImpl(
  private val database: EngagementDatabaseImpl,
  private val driver: SqlDriver,
) : TransacterImpl(driver), PhotoDetailsDao {
  /**
   * Holds the live queries built here: PhotoStatusQuery passes this list to Query, which registers
   * itself in it while it has listeners, so notifying this list makes those listeners re-execute.
   */
  internal val queries: MutableList<Query<*>> = copyOnWriteList()

  override fun updatePhotoDetails(
    photo_details_status: String,
    photo_details_display_status: String,
    id: String,
  ) {
    driver.execute(-1673351065,
        """UPDATE ProfileDaoModel SET photo_details_status=?, photo_details_display_status=? WHERE id=?""",
        3) {
          bindString(1, photo_details_status)
          bindString(2, photo_details_display_status)
          bindString(3, id)
        }
    // Listeners of every query that reads ProfileDaoModel are told the data changed, so they
    // re-read after this update.
    notifyQueries(-1673351065) { database.getProfileDao().queries +
        database.getProfileDetailsDao().queries +
        database.getSettingsDao().queries }
  }

  /**
   * The `!!` makes mapping throw if the matched row's photo_details_status is null.
   */
  override fun getPhotoDetailsStatus(id: String): Query<String> = PhotoStatusQuery(id) { cursor ->
    cursor.getString(0)!!
  }

  private inner class PhotoStatusQuery<out T : Any>(
    public val id: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(queries, mapper) {
    /**
     * Because the id is matched with LIKE, `%` and `_` inside it act as wildcards. LIMIT 1 keeps
     * only the first matching row, so the query yields at most one status.
     */
    override fun execute(): SqlCursor = driver.executeQuery(-549435678,
        """SELECT photo_details_status FROM ProfileDaoModel WHERE id LIKE ? LIMIT 1""", 1) {
          bindString(1, id)
        }

    override fun toString(): String = "ProfilePhotoStatus.sq:getPhotoStatus"
  }
}
