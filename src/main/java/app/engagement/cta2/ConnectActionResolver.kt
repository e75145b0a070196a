/*
 * Decides whether a relationship status allows a connect-style action and which one: seven
 * statuses qualify, and actionFor chooses ACCEPT or CONNECT among them while refusing every other
 * status.
 */
package app.engagement.cta2

import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction
import com.zalvara.kmm.engagement.callToAction.domain.model.RelationshipStatus

class ConnectActionResolver : CtaRules {
    override fun isEligible(status: RelationshipStatus): Boolean {
        return when (status) {
            RelationshipStatus.NOT_CONTACTED,
            RelationshipStatus.PROFILE_CONTACTED,
            RelationshipStatus.PROFILE_FILTERED,
            RelationshipStatus.PROFILE_FILTERED_CONTACTED,
            RelationshipStatus.MEMBER_CANCELLED,
            RelationshipStatus.MEMBER_DECLINED,
            RelationshipStatus.MEMBER_FILTERED,
                -> true
            else -> false
        }
    }

    /**
     * An ineligible status throws UnsupportedOperationException instead of returning a default;
     * for example PROFILE_CONTACTED gives ACCEPT and NOT_CONTACTED gives CONNECT.
     */
    override fun actionFor(status: RelationshipStatus) = when (isEligible(status)) {
        false -> throw UnsupportedOperationException("Status is not compatible to get connected $status")
        true -> when (status) {
            RelationshipStatus.PROFILE_CONTACTED,
            RelationshipStatus.PROFILE_FILTERED_CONTACTED,
            RelationshipStatus.MEMBER_DECLINED,
                -> CtaAction.ACCEPT

            else -> CtaAction.CONNECT
        }
    }
}
