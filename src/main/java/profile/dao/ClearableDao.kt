/*
 * BaseDao over untyped items with String keys that keeps BaseDao's default clear.
 */
package profile.dao

import database.BaseDao

interface ClearableDao : BaseDao<Any, String> {
    override suspend fun clear() = super.clear()
}
