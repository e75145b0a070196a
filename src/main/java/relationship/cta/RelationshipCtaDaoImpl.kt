/*
 * Adapts the generated profile-cache queries to the relationship CTA store. Writes pass the
 * profile id and new status straight to update queries. Reads turn the cached row into a flow of
 * mapped data, with status text resolved by the status provider.
 */
package relationship.cta

import app.engagement.cta2.AlneLixStatusProvider
import app.member.state.RelationshipCtaData
import app.profile.cache.RelationshipCtaDao as ProfileRelationshipCtaDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import com.squareup.sqldelight.runtime.coroutines.asFlow
import kotlinx.coroutines.flow.distinctUntilChanged

class RelationshipCtaDaoImpl(
    private val queries: ProfileRelationshipCtaDao,
    private val relationshipStatusFromString: AlneLixStatusProvider
) : RelationshipCtaDao {

    override suspend fun saveContactStatus(profileId: String, contactStatus: String) {
        // Passes only the contact status and id.
        queries.updateContactStatus(
            relationship_actions_contact_status = contactStatus,
            id = profileId
        )
    }

    override suspend fun clear() {

    }

    override fun findByIdFlow(id: String): Flow<RelationshipCtaData?> {
        // Re-runs the query whenever its result changes. A missing row gives null, and
        // distinctUntilChanged drops emissions equal to the previous value.
        return queries.getRelationshipCta(id).asFlow().map { query ->
            query.executeAsOneOrNull()?.toRelationshipCtaData {
                relationshipStatusFromString.resolveStatus(it)
            }
        }.distinctUntilChanged()
    }

    /**
     * Unlike saveContactStatus, this also sets the super flag to true.
     */
    override suspend fun updateContactStatus(profileId: String, contactStatus: String) {
        queries.updateIsSuper(
            relationship_actions_is_super = true,
            relationship_actions_contact_status = contactStatus,
            id = profileId,
        )
    }
}
