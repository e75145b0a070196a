/*
 * Stores id and label pairs and serves the whole table as a live query. insertThread and deleteAll
 * each run their statement and then notify the selectAllThreads list reached through
 * database.threadQueries, so observers of selectAllThreads() read the rows again after every
 * write.
 */
package app.engagement.db

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList
import database.ThreadEntity
import database.ThreadQueries

/**
 * Reads and writes the ThreadEntity rows, the photo privacy option lookup list the launch keeps.
 */
internal class ThreadQueriesImpl(
    private val database: EngagementDatabaseImpl,
    private val driver: SqlDriver
) : TransacterImpl(driver), ThreadQueries {
    /**
     * Contains the selectAllThreads() queries that currently have listeners. Being copy-on-write,
     * the list can be walked by a notify while queries join or leave it.
     */
    val selectAllThreads: MutableList<Query<*>> = copyOnWriteList()

    /**
     * A NULL in the id or label column makes the !! in the mapper throw.
     */
    override fun selectAllThreads(): Query<ThreadEntity> = Query(-746601825, selectAllThreads, driver, "Thread.sq",
        "selectAllThreads", "SELECT id, label FROM ThreadEntity") { cursor ->
        ThreadEntity(cursor.getString(0)!!, cursor.getString(1)!!)
    }

    /**
     * OR REPLACE swaps out a row that clashes with a unique key instead of failing.
     */
    override fun insertThread(ThreadEntity: ThreadEntity) {
        driver.execute(1564587690, """INSERT OR REPLACE INTO ThreadEntity(id, label) VALUES (?, ?)""", 2) {
            bindString(1, ThreadEntity.id)
            bindString(2, ThreadEntity.label)
        }
        notifyQueries(1564587690) { database.threadQueries.selectAllThreads }
    }

    /**
     * Clears the whole table; nothing here deletes a single id.
     */
    override fun deleteAll() {
        driver.execute(-1566616360, """DELETE FROM ThreadEntity""", 0)
        notifyQueries(-1566616360) { database.threadQueries.selectAllThreads }
    }
}
