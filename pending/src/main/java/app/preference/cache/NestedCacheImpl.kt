/*
 * Reads option children from the nested group table that GroupCacheImpl.replaceAll fills, and maps
 * each row through toGroupItem.
 */
package app.preference.cache

import database.GroupNestedQueries
import database.GroupNestedRow
import model.ProfileOptionData

class NestedCacheImpl(
    private val queries: GroupNestedQueries,
) : NestedCache {

    override suspend fun loadChildren(parentValue: String): List<ProfileOptionData> {
        return queries
            .selectByParent(parentValue)
            .executeAsList()
            .map(GroupNestedRow::toGroupItem)
    }

    override fun findChild(value: String, parentValue: String): ProfileOptionData? {
        // parentValue is bound first and value twice. The result is null when no row matches, and
        // executeAsOneOrNull throws when several match.
        return queries.selectChild(
            parentValue,
            value,
            value,
        ).executeAsOneOrNull()?.let(GroupNestedRow::toGroupItem)
    }

    override suspend fun clearAll() {
        queries.deleteAll()
    }
}
