package driver

import com.squareup.sqldelight.db.SqlDriver

/**
 * Opens the SQL driver the local database is built on.
 */
interface DriverFactory {
    fun createDriver(): SqlDriver
}
