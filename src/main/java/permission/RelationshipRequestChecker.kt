package permission

import com.zalvara.kmm.engagement.callToAction.domain.model.MembershipTagEnum
/**
 * Disallows requests for blocked, declined or cancelled relationships and for VIP profiles.
 */
class RelationshipRequestChecker : RelationshipRequestValidator{

    override fun check(requestDTO: RequestDTO): ResponseDTO {
        // Denied when the status is in the blocked list or membership equals VIP ignoring case;
        // everything else is allowed.
        return if (
            requestDTO.status in RelationshipRequestValidator.DEFAULT.blockedStatuses
            ||
            requestDTO.profileMembership.equals(MembershipTagEnum.VIP.toString(), true)
        ) {
            ResponseDTO(false)
        } else ResponseDTO(true)
    }
}
