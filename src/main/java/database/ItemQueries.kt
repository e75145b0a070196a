/*
 * SQLDelight queries for item rows: select all, insert one, delete all.
 */
package database

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface ItemQueries : Transacter {
    fun selectAllItems(): Query<ItemEntity>

    fun insertItem(ItemEntity: ItemEntity)

    fun deleteAll()
}
