/*
 * Keeps a table of id and label pairs and exposes all of it as one live query. Writes run their
 * SQL through the driver and then notify the selectAllStatuses list reached through
 * database.statusQueries, so observers of selectAllStatuses() read the table again after each
 * insert or clear.
 */
package app.engagement.db

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList
import database.StatusEntity
import database.StatusQueries

/**
 * Reads and writes the StatusEntity rows, the religion lookup list the launch keeps.
 */
internal class StatusQueriesImpl(
    private val database: EngagementDatabaseImpl,
    private val driver: SqlDriver
) : TransacterImpl(driver), StatusQueries {
    /**
     * Holds the selectAllStatuses() queries that have listeners. A query joins when it gets its
     * first listener, and the copy-on-write list lets a notify walk it while queries join or
     * leave.
     */
    val selectAllStatuses: MutableList<Query<*>> = copyOnWriteList()

    /**
     * Both columns use !!, so a NULL id or label throws during mapping.
     */
    override fun selectAllStatuses(): Query<StatusEntity> = Query(782339156, selectAllStatuses, driver, "Status.sq",
        "selectAllStatuses", "SELECT id, label FROM StatusEntity") { cursor ->
        StatusEntity(cursor.getString(0)!!, cursor.getString(1)!!)
    }

    /**
     * A row that clashes with a unique key is replaced instead of failing the insert.
     */
    override fun insertStatus(StatusEntity: StatusEntity) {
        driver.execute(-1600128927, """INSERT OR REPLACE INTO StatusEntity(id, label) VALUES (?, ?)""", 2) {
            bindString(1, StatusEntity.id)
            bindString(2, StatusEntity.label)
        }
        notifyQueries(-1600128927) { database.statusQueries.selectAllStatuses }
    }

    /**
     * Removes all rows at once; there is no per-id delete.
     */
    override fun deleteAll() {
        driver.execute(1598102035, """DELETE FROM StatusEntity""", 0)
        notifyQueries(1598102035) { database.statusQueries.selectAllStatuses }
    }
}
