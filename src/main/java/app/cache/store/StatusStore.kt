/*
 * Keeps the status table behind StatusDao with SQLDelight: observeAll streams rows, replaceAll
 * swaps them, clear deletes all.
 */
package app.cache.store

import com.squareup.sqldelight.runtime.coroutines.asFlow
import com.squareup.sqldelight.runtime.coroutines.mapToList
import database.StatusEntity
import database.StatusQueries
import kotlinx.coroutines.flow.Flow

class StatusStore(
    private val queries: StatusQueries
) : StatusDao {

    override fun observeAll(): Flow<List<StatusEntity>> =
        queries.selectAllStatuses()
            .asFlow()
            .mapToList()

    /**
     * Wrapping both steps in one transaction means an empty list clears the table and a failed
     * insert restores the old rows.
     */
    override suspend fun replaceAll(items: List<StatusEntity>) {
        queries.transaction {
            queries.deleteAll()
            items.forEach { dto ->
                queries.insertStatus(dto)
            }
        }
    }

    override suspend fun clear() {
        queries.deleteAll()
    }
}
