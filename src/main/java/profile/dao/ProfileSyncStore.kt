/*
 * Converts each InterestData to its meet-settings form and persists the batch through
 * MeetSettingsDao, and can also clear that table.
 */
package profile.dao

import app.mapping.toInterest
import app.profile.cache.MeetSettingsDao
import com.zalvara.kmm.engagement.profile.data.repository.network.model.InterestData

class ProfileSyncStore(
    private val queries: MeetSettingsDao,
) : ProfileDetailsDao {


    override suspend fun insertAll(list: List<InterestData>) {
        // Inserts share one transaction, so the list is committed as a unit.
        queries.transaction {
            list.forEach {
                queries.insertMeetSettings(it.toInterest())
            }
        }
    }

    override suspend fun deleteAll() = queries.deleteAll()

}
