/*
 * BaseDao for ProfileDetailsItem values keyed by String, keeping BaseDao's default clear.
 */
package profile.dao

import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileDetailsItem
import database.BaseDao

interface ProfileDetailsDao : BaseDao<ProfileDetailsItem, String>  {
    override suspend fun clear() = super.clear()
}
