/*
 * Clearable store whose deleteAll delegates directly to ChatMetaDao queries.
 */
package profile.dao

import app.profile.cache.ChatMetaDao

class ProfileCacheStore(private val queries: ChatMetaDao) : ClearableDao {

    override suspend fun deleteAll() = queries.deleteAll()

}
