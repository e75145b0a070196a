/*
 * Reads options from the nested section table, which SectionCacheTree.replaceAll fills, and maps
 * each row to ProfileOptionData. It returns all rows, the rows of one parent or a single row. Its
 * only write is clearAll.
 */
package app.preference.cache

import database.SectionNestedQueries
import database.SectionNestedRow
import keys.toId
import model.ProfileOptionData

class ListCacheImpl(
    private val queries: SectionNestedQueries,
) : ListCache {

    override suspend fun loadChildren(parentValue: String): List<ProfileOptionData> {
        return queries.selectByParent(parentValue).executeAsList().map(SectionNestedRow::toSectionItem)
    }

    override fun findById(id: String): ProfileOptionData? {
        // The id is bound to both parameters of selectById. executeAsOneOrNull yields null when no
        // row matches and throws when several match.
        return queries.selectById(id, id).executeAsOneOrNull()?.let {
            ProfileOptionData(
                id = it.id.toId(),
                uid = it.uid
            )
        }
    }

    override suspend fun loadAll(): List<ProfileOptionData> = queries
        .selectAll()
        .executeAsList().map(SectionNestedRow::toSectionItem)

    override suspend fun clearAll(){
        queries.deleteAll()
    }
}
