package permission

import com.zalvara.kmm.engagement.callToAction.domain.model.RelationshipStatus
/**
 * Contains the relationship status and the profile membership status.
 */
data class RequestDTO(
    val status: RelationshipStatus,
    val profileMembership: String
)
