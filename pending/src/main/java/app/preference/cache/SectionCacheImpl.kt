/*
 * Writes option holders to the item tables. ItemQueries gets one row per holder, and
 * ItemNestedQueries gets one row per child tagged with the parent's key. The class implements
 * ItemCache, not SectionCache. replaceAll clears and rewrites both tables in one transaction, and
 * clearAll deletes them without one.
 */
package app.preference.cache

import database.ItemNestedQueries
import database.ItemNestedRow
import database.ItemQueries
import database.ItemRow
import keys.toKey
import model.ProfileOptionDataHolder

class SectionCacheImpl(
    private val queries: ItemQueries,
    private val queriesNested: ItemNestedQueries
) :
    ItemCache {
    override suspend fun replaceAll(
        data: List<ProfileOptionDataHolder>
    ) {
        queries.transaction {
            queries.deleteAll()
            queriesNested.deleteAll()

            (data.forEach {
                // The parent's id.toKey() becomes the third field of every child row, which is how
                // NestedQueryCacheImpl later finds them by parent.
                queries.insert(
                    ItemRow(it.uid, it.id.toKey())
                )
                (it.data.forEach { _it ->
                    queriesNested.insert(
                        ItemNestedRow(_it.uid, _it.id.toKey(), it.id.toKey())
                    )
                })
            })
        }
    }

    override suspend fun clearAll() {
        queries.deleteAll()
        queriesNested.deleteAll()
    }

}
