/*
 * Stores short codes with optional header and message text and looks them up live by code.
 * getShortCode wraps the select in a ShortCodeQuery that registers with queries, while insert and
 * deleteAll run their SQL and then notify the list returned by database.getInboxDao(). A lookup
 * therefore refreshes after a write only when that notified list holds it.
 */
package app.engagement.db

import app.profile.cache.ShortCodeDao
import app.profile.cache.ShortCodeDaoModel
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

/**
 * Reads and writes the ShortCodeDaoModel rows: a header and message text per code.
 */
internal class ProfileLinksQueriesImpl(
    private val database: EngagementDatabaseImpl,
    private val driver: SqlDriver
) : TransacterImpl(driver), ShortCodeDao {
    /**
     * Listeners of getShortCode lookups. A ShortCodeQuery joins this list when it gets its first
     * listener.
     */
    val queries: MutableList<Query<*>> = copyOnWriteList()

    /**
     * INSERT OR REPLACE keyed on code: saving a code again replaces its text.
     */
    override fun insert(shortCodeDaoModel: ShortCodeDaoModel) {
        driver.execute(
            identifier = 1755735335,
            sql = """
                |INSERT OR REPLACE INTO ShortCodeDaoModel(code, header, message)
                |VALUES (?, ?, ?)
                """.trimMargin(),
            parameters = 3
        ) {
            bindString(1, shortCodeDaoModel.code)
            bindString(2, shortCodeDaoModel.header)
            bindString(3, shortCodeDaoModel.message)
        }
        notifyQueries(1755735335) {
            // This is the list that this write notifies. A lookup refreshes only if it is
            // registered in it.
            database.getInboxDao().queries
        }
    }

    /**
     * Removes every code at once; there is no delete for a single code.
     */
    override fun deleteAll() {
        driver.execute(
            identifier = 1025455816,
            sql = """DELETE FROM ShortCodeDaoModel""",
            parameters = 0
        )
        notifyQueries(1025455816) {
            database.getInboxDao().queries
        }
    }

    /**
     * Only code is read with !!. A row whose header or message is NULL maps to a model with null
     * in that field rather than throwing.
     */
    override fun getShortCode(code: String): Query<ShortCodeDaoModel> = ShortCodeQuery(code) { cursor ->
        ShortCodeDaoModel(cursor.getString(0)!!, cursor.getString(1), cursor.getString(2))
    }

    private inner class ShortCodeQuery<out T : Any>(
        val code: String,
        mapper: (SqlCursor) -> T
    ) : Query<T>(queries, mapper) {
        /**
         * Each run binds the code this query was built with to the single placeholder. Running it
         * again after a write reads fresh rows for that same code.
         */
        override fun execute(): SqlCursor = driver.executeQuery(
            identifier = -1503260223,
            sql = "SELECT code, header, message FROM ShortCodeDaoModel WHERE code = ?",
            parameters = 1
        ) {
            bindString(1, code)
        }

        override fun toString(): String = "ShortCodeDaoModel.sq:getShortCode"
    }
}
