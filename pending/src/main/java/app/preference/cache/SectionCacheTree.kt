/*
 * Keeps option holders as a two-level tree. SectionQueries holds one row per holder, and
 * SectionNestedQueries holds one row per child, linked by the parent's key. replaceAll rewrites
 * both tables in one transaction. findById and loadAll rebuild holders by fetching each parent's
 * children, and clearAll empties both tables.
 */
package app.preference.cache

import database.SectionNestedQueries
import database.SectionNestedRow
import database.SectionQueries
import database.SectionRow
import keys.toId
import keys.toKey
import model.ProfileOptionDataHolder

class SectionCacheTree(
    private val queries: SectionQueries,
    private val queriesNested: SectionNestedQueries
) : SectionCache {
    override suspend fun replaceAll(
        data: List<ProfileOptionDataHolder>
    ) {
        queries.transaction {
            queries.deleteAll()
            queriesNested.deleteAll()

            (data.forEach {
                queries.insert(
                    SectionRow(it.uid, it.id.toKey())
                )
                (it.data.forEach { item ->
                    queriesNested.insert(
                        SectionNestedRow(item.uid, item.id.toKey(), it.id.toKey())
                    )
                })
            })
        }
    }
    override fun findById(id: String): ProfileOptionDataHolder?{
        val query = queries.selectById(
            id,
            id
        ).executeAsOneOrNull()
        // With no matching row, the elvis branch returns null. executeAsOneOrNull throws if
        // several rows match.
        query?.let {

            // Children are fetched by the parent row's stored key, the value replaceAll wrote into
            // each child's parent column, so the rebuilt holder carries the same children. A
            // parent with no children gets an empty list.
            val childs =  queriesNested.selectByParent(query.id).executeAsList().map(SectionNestedRow::toSectionItem)

            return ProfileOptionDataHolder(
                id=query.id.toId(),
                uid=query.uid,
                data = childs
            )
        }?: return null
    }

    /**
     * Runs one child query per parent row, so three holders cost four queries. An empty parent
     * table yields an empty list.
     */
    override suspend fun loadAll(): List<ProfileOptionDataHolder> = queries
        .selectAll()
        .executeAsList().map {

            val childs =  queriesNested.selectByParent(it.id).executeAsList().map(SectionNestedRow::toSectionItem)

            ProfileOptionDataHolder(
                id=it.id.toId(),
                uid=it.uid,
                data = childs
            )
        }

    override suspend fun clearAll(){
        queries.deleteAll()
        queriesNested.deleteAll()
    }
}
