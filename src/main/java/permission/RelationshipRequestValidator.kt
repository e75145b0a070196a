/*
 * Defines the check contract for relationship requests: an implementation turns a RequestDTO into
 * an allow-or-deny ResponseDTO, and DEFAULT supplies the six shared blocked statuses.
 */
package permission

import com.zalvara.kmm.engagement.callToAction.domain.model.RelationshipStatus
interface RelationshipRequestValidator {

    companion object DEFAULT {
        val blockedStatuses: List<RelationshipStatus> = listOf(
            RelationshipStatus.MEMBER_BLOCKED,
            RelationshipStatus.PROFILE_BLOCKED,
            RelationshipStatus.MEMBER_DECLINED,
            RelationshipStatus.PROFILE_DECLINED,
            RelationshipStatus.PROFILE_CANCELLED,
            RelationshipStatus.MEMBER_CANCELLED,
        )
    }


    fun check(requestDTO: RequestDTO): ResponseDTO
}
