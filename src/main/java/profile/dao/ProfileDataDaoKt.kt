package profile.dao

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.runtime.coroutines.asFlow
import kotlinx.coroutines.flow.firstOrNull

// Takes the first emission of the query flow and reads its single row, or null.
suspend fun <T : Any> Query<T>.asSuspend(): T? {
    // executeAsOneOrNull throws if the query yields more than one row.
    return this.asFlow().firstOrNull()?.executeAsOneOrNull()
}
