package permission

import com.zalvara.android.data.models.relationship.RelationshipStatus

/**
 * Contains the relationship status and the profile membership status.
 */
data class RequestDTO(
    val status: RelationshipStatus,
    val profileMembership: String
)
