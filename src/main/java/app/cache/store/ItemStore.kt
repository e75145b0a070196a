/*
 * Backs ItemDao with SQLDelight queries, reading rows as a snapshot or as a Flow that re-emits on
 * table changes, and replacing or wiping them.
 */
package app.cache.store

import com.squareup.sqldelight.runtime.coroutines.asFlow
import com.squareup.sqldelight.runtime.coroutines.mapToList
import database.ItemEntity
import database.ItemQueries
import kotlinx.coroutines.flow.Flow

class ItemStore(
    private val queries: ItemQueries
) : ItemDao {

    override suspend fun getAll(): List<ItemEntity> =
        queries.selectAllItems().executeAsList()

    override fun observeAll(): Flow<List<ItemEntity>> =
        queries.selectAllItems()
            .asFlow()
            .mapToList()

    /**
     * One transaction: a failing insert rolls back the delete; an empty list just empties the
     * table.
     */
    override suspend fun replaceAll(items: List<ItemEntity>) {
        queries.transaction {
            queries.deleteAll()
            items.forEach { dto ->
                queries.insertItem(dto)
            }
        }
    }

    override suspend fun clear() {
        queries.deleteAll()
    }
}
