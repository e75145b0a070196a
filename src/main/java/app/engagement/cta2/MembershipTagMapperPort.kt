package app.engagement.cta2

import com.zalvara.kmm.engagement.callToAction.domain.model.GlobalMembership
import com.zalvara.kmm.engagement.callToAction.domain.model.MembershipTagEnum

/**
 * Picks the membership tag a profile card shows from the member's global membership and whether
 * the profile joined recently (MembershipTagMapper).
 */
interface MembershipTagMapperPort {
    fun mapTag(membershipTag: GlobalMembership, isRecentlyJoined: Boolean): MembershipTagEnum
}
