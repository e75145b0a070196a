package datasource

import kotlinx.coroutines.flow.Flow

/**
 * A local store of rows of type [T] keyed by [K], read as a flow that follows the stored row.
 */
interface LocalDataSource<T, K> {

    /**
     * Emits the row stored under [id], or null while there is none, and again on each change.
     */
    fun findByIdFlow(id: K): Flow<T?>

    /**
     * Forgets what this store holds.
     */
    suspend fun clear()
}
