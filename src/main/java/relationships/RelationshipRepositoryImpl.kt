package relationships

import app.member.state.RelationshipCtaData
import app.profile.block.ProfileBlockRepository
import app.relationship.RelationshipRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import relationship.cta.RelationshipCtaDao

/**
 * The member's relationship with each profile, read from the profile cache: the lists store a
 * profile's relationship block with the profile, so a card reads it without a call of its own.
 * [relationshipDao] holds the block and shortlist state the relationship buttons write.
 */
class RelationshipRepositoryImpl(
    private val dao: RelationshipCtaDao,
    private val relationshipDao: ProfileBlockRepository,
) : RelationshipRepository {

    /** Emits once the profile is cached, and again on each change of its relationship. */
    override fun observeRelationship(profileId: String): Flow<RelationshipCtaData> =
        dao.findByIdFlow(profileId).filterNotNull()
}
