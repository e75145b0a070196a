/*
 * Stores option holders in two tables: GroupQueries gets one row per holder, and
 * GroupNestedQueries gets one row per child tagged with its parent's key. replaceAll deletes both
 * tables and rewrites them inside one transaction, so a throw mid-way rolls the rewrite back.
 * clearAll runs the same two deletes without a transaction.
 */
package app.preference.cache

import database.GroupNestedQueries
import database.GroupNestedRow
import database.GroupQueries
import database.GroupRow
import keys.toKey
import model.ProfileOptionDataHolder

class GroupCacheImpl(
    private val queries: GroupQueries,
    private val queriesNested: GroupNestedQueries
) : GroupCache {
    override suspend fun replaceAll(
        data: List<ProfileOptionDataHolder>
    ) {
        queries.transaction {
            queries.deleteAll()
            queriesNested.deleteAll()

            (data.forEach {
                // The parent's id.toKey() is reused as the third field of each child row, which
                // links the children to this parent.
                queries.insert(
                    GroupRow(it.uid, it.id.toKey())
                )
                (it.data.forEach { _it ->
                    queriesNested.insert(
                        GroupNestedRow(_it.uid, _it.id.toKey(), it.id.toKey())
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
