package profile.dao

import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileOptionData2
import database.BaseDao

interface ProfileInsertDao : BaseDao<ProfileOptionData2, String> {
    /**
     * Replaces every stored item with the given list.
     */
    suspend fun replaceAll(items: List<ProfileOptionData2>)

    override suspend fun clear() = super.clear()
}
