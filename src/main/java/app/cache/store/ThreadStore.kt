/*
 * Stores threads through SQLDelight the same way: a re-emitting Flow of all rows, a full replace,
 * and a full delete.
 */
package app.cache.store

import com.squareup.sqldelight.runtime.coroutines.asFlow
import com.squareup.sqldelight.runtime.coroutines.mapToList
import database.ThreadEntity
import database.ThreadQueries
import kotlinx.coroutines.flow.Flow

class ThreadStore(
    private val queries: ThreadQueries
) : ThreadDao {

    override fun observeAll(): Flow<List<ThreadEntity>> =
        queries.selectAllThreads()
            .asFlow()
            .mapToList()

    /**
     * The delete and inserts commit or roll back together, so a failing insert leaves the previous
     * threads in place.
     */
    override suspend fun replaceAll(items: List<ThreadEntity>) {
        queries.transaction {
            queries.deleteAll()
            items.forEach { dto ->
                queries.insertThread(dto)
            }
        }
    }

    override suspend fun clear() {
        queries.deleteAll()
    }
}
