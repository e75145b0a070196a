package app.engagement.db

import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver

/**
 * A query object with no statements that callers use: the short-code rows are read and written
 * through ProfileLinksQueriesImpl (getInboxDao()). It offers only the shared transactions.
 */
internal class ShortCodeQueriesImpl(
    private val database: EngagementDatabaseImpl,
    private val driver: SqlDriver
) : TransacterImpl(driver)
