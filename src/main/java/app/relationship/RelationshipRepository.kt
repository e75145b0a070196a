package app.relationship

import app.member.state.RelationshipCtaData
import kotlinx.coroutines.flow.Flow

/**
 * The member's relationship with each profile, as the relationship buttons and the profile
 * options read it.
 */
interface RelationshipRepository {
    /** The stored relationship with [profileId], each time it changes. */
    fun observeRelationship(profileId: String): Flow<RelationshipCtaData>
}
