package profileinfo

import com.zalvara.kmm.engagement.callToAction.domain.model.GlobalMembership

/**
 * What the CTA strategies and the CTA state parser need to know about the viewed profile and the
 * relationship with it: membership flags of both sides and what the member may do next.
 */
interface ProfileInfo {

    fun profileId(): String

    fun globalMembership(): GlobalMembership

    fun isPremium(): Boolean

    fun isPremiumUser(): Boolean

    fun isPaidMember(): Boolean

    fun isVip(): Boolean

    fun isSuperMember(): Boolean

    fun isContactSuperMember(): Boolean

    fun isProspectSuperMember(): Boolean

    fun hasFreeAccess(): Boolean

    fun checkPremiumAccess(): Boolean

    fun shouldShowRemind(): Boolean

    fun isRemindAllowed(): Boolean

    fun isConnectBlocked(): Boolean

    fun isIgStaff(): Boolean

    fun isRecentlyJoined(): Boolean

    fun isEligible(): Boolean

    fun isScreened(): Boolean

    fun hasMessageSent(): Boolean

    fun shouldLoadProfile(): Boolean
}
