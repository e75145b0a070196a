/*
 * SQLDelight queries for thread rows: select all, insert one, delete all.
 */
package database

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface ThreadQueries : Transacter {
    fun selectAllThreads(): Query<ThreadEntity>

    fun insertThread(ThreadEntity: ThreadEntity)

    fun deleteAll()
}
