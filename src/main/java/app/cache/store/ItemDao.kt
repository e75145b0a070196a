/*
 * Declares the item storage contract, adding a one-shot read of all rows.
 */
package app.cache.store

import base.BaseDao
import database.ItemEntity

interface ItemDao : BaseDao<ItemEntity, Long> {
    suspend fun getAll(): List<ItemEntity>
}
