package app.engagement.db

import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver

/**
 * The query object of the ConnectedProfilesDaoModel table. No caller runs a statement of its own
 * on that table yet, so it offers only the transactions it shares with the other query objects.
 */
internal class ConnectedProfilesQueriesImpl(
    private val database: EngagementDatabaseImpl,
    private val driver: SqlDriver
) : TransacterImpl(driver)
