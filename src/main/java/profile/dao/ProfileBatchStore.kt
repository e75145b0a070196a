/*
 * Writes a batch of InboxData2 items into local storage by converting each to its shortlist form,
 * and clears that table on request.
 */
package profile.dao

import app.mapping.toShortlist
import app.profile.cache.InboxDataDao2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.InboxData2

class ProfileBatchStore(
    private val queries: InboxDataDao2,
) : ProfileSummaryDao {

    override suspend fun insertAll(list: List<InboxData2>) {
        // All inserts run in one transaction, so a batch is committed together rather than row by
        // row.
        queries.transaction {
            list.forEach {
                queries.insertInboxData(it.toShortlist())
            }
        }
    }


    override suspend fun deleteAll() = queries.deleteAll()
}
