/*
 * Treats a relationship as contacted only for the member-contacted, contacted-today and
 * profile-accepted statuses; every other status, including any added later, yields false.
 */
package calltoaction

import com.zalvara.kmm.engagement.callToAction.domain.model.RelationshipStatus

internal class ContactStatusChecker : ContactStatusPolicy {
    override fun isContacted(contactStatus: RelationshipStatus): Boolean =
        when (contactStatus) {
            RelationshipStatus.MEMBER_CONTACTED,
            RelationshipStatus.MEMBER_CONTACTED_TODAY,
            RelationshipStatus.PROFILE_ACCEPTED,
            -> true
            else -> false
        }
}
