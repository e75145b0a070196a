/*
 * Reads option children from the nested item table that SectionCacheImpl.replaceAll fills, and
 * maps each row through toQueryItem.
 */
package app.preference.cache

import database.ItemNestedQueries
import database.ItemNestedRow
import model.ProfileOptionData

class NestedQueryCacheImpl(
    private val queries: ItemNestedQueries,
) : NestedQueryCache {

    override suspend fun loadChildren(parentValue: String): List<ProfileOptionData> {
        return queries
            .selectByParent(parentValue)
            .executeAsList()
            .map(ItemNestedRow::toQueryItem)
    }

    override fun findChild(value: String, parentValue: String): ProfileOptionData? {
        // parentValue is bound first and value twice. The result is null when no row matches, and
        // executeAsOneOrNull throws when several match.
        return queries.selectChild(
            parentValue,
            value,
            value,
        ).executeAsOneOrNull()?.let(ItemNestedRow::toQueryItem)
    }

    override suspend fun clearAll() {
        queries.deleteAll()
    }
}
