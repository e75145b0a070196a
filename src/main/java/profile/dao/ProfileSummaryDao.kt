/*
 * BaseDao for InboxData2 values keyed by String, keeping the default clear.
 */
package profile.dao

import com.zalvara.kmm.engagement.profile.data.repository.network.model.InboxData2
import database.BaseDao

interface ProfileSummaryDao : BaseDao<InboxData2, String>  {
    override suspend fun clear() = super.clear()
}
