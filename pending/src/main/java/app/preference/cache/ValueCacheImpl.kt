/*
 * Answers every read from one ValueQueries table. Rows map to ValueDisplayValueParentWrapper
 * through toParentWrapper or to ProfileOptionData through toValueItem. findById instead builds
 * ProfileOptionData itself from id and uid. No method here inserts rows, and clearAll only deletes
 * them.
 */
package app.preference.cache

import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.ValueDisplayValueParentWrapper
import database.ValueQueries
import database.ValueRow
import keys.toId
import model.ProfileOptionData

class ValueCacheImpl(
    private val queries: ValueQueries,
) : ValueCache {

    /**
     * Uses selectAll, so each row in the table yields one wrapper, and an empty table gives an
     * empty list.
     */
    override suspend fun loadParentWrappers(): List<ValueDisplayValueParentWrapper> {
        return queries.selectAll().executeAsList().map(ValueRow::toParentWrapper)
    }

    override suspend fun loadChildren(parentValue: String): List<ProfileOptionData> {
        return queries.selectByParent(parentValue).executeAsList().map(ValueRow::toValueItem)
    }

    override fun findChild(value: String, parentValue: String): ProfileOptionData? {
        // parentValue is bound first and value twice. executeAsOneOrNull returns null on no match
        // and throws when several rows match.
        return queries.selectChild(
            parentValue,
            value,
            value
        ).executeAsOneOrNull()?.let(ValueRow::toValueItem)
    }

    override fun findById(id: String): ProfileOptionData? {
        return queries.selectById(id, id).executeAsOneOrNull()?.let {
            ProfileOptionData(
                id = it.id.toId(),
                uid = it.uid
            )
        }
    }

    override suspend fun loadAll(): List<ProfileOptionData> = queries
        .selectAll()
        .executeAsList().map(ValueRow::toValueItem)

    override suspend fun clearAll() {
        queries.deleteAll()
    }
}
