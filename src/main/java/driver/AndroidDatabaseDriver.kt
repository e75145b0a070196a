package driver

import android.content.Context
import app.profile.cache.ChatDatabase
import com.squareup.sqldelight.android.AndroidSqliteDriver
import com.squareup.sqldelight.db.SqlDriver

/**
 * Opens the engagement database file through Android's SQLite, creating its tables from the
 * ChatDatabase schema on first use.
 */
class AndroidDatabaseDriver(private val context: Context) : DriverFactory {

    override fun createDriver(): SqlDriver =
        AndroidSqliteDriver(ChatDatabase.getSchema(), context, DATABASE_NAME)

    companion object {
        const val DATABASE_NAME = "engagement.db"
    }
}
