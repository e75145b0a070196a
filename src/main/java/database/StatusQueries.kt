/*
 * SQLDelight queries for status rows: select all, insert one, delete all.
 */
package database

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface StatusQueries : Transacter {
    fun selectAllStatuses(): Query<StatusEntity>

    fun insertStatus(StatusEntity: StatusEntity)

    fun deleteAll()
}
