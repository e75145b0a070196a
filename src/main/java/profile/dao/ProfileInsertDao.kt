/*
 * BaseDao for ChatInfo keyed by String, adding replaceAll to swap the whole stored list.
 */
package profile.dao

import com.zalvara.kmm.engagement.profile.data.repository.network.model.ChatInfo
import database.BaseDao

interface ProfileInsertDao : BaseDao<ChatInfo, String> {
    suspend fun replaceAll(items: List<ChatInfo>)

    override suspend fun clear() = super.clear()
}
