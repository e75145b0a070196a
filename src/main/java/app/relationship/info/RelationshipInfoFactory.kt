/*
 * Adapts a stored RelationshipCtaData into ProfileInfo. At create time it takes a snapshot of the
 * member's premium membership, the profile's mapped membership tag and the two ProfileStatusFlags
 * values. RelationshipInfo then answers every query from those fixed values, so a change in
 * membership or flags is not seen until create runs again.
 */
package app.relationship.info

import app.engagement.cta2.MembershipTagMapperPort
import app.member.profile.MemberRepository
import app.member.state.RelationshipCtaData
import calltoaction.ProfileStatusFlags
import com.zalvara.kmm.engagement.callToAction.domain.model.GlobalMembership
import com.zalvara.kmm.engagement.callToAction.domain.model.MembershipTagEnum
import com.zalvara.kmm.members.data.member.repository.MembershipType
import profileinfo.ProfileInfo

/**
 * Builds the [ProfileInfo] the call-to-action states and strategies read, from the stored
 * relationship with a profile and the signed-in member's membership.
 */
class RelationshipInfoFactory(
    private val memberRepository: MemberRepository,
    private val alneLixUseCasePort: ProfileStatusFlags,
    private val membershipTagFinder: MembershipTagMapperPort,
) {
    suspend fun create(data: RelationshipCtaData): ProfileInfo {
        val memberPremium = memberRepository.getMembershipType() == MembershipType.PREMIUM
        // The tag is mapped with isRecentlyJoined = false. isVip and isRecentlyJoined then compare
        // against whatever tag this returns.
        val tag = membershipTagFinder.mapTag(data.membershipTag, isRecentlyJoined = false)
        return RelationshipInfo(data, memberPremium, tag, alneLixUseCasePort.isRvGated(), alneLixUseCasePort.isEnabled())
    }

    /**
     * One profile's relationship as the strategies see it. What the stored relationship does not
     * hold (staff, screening, a sent message) reads as the plain case.
     */
    private class RelationshipInfo(
        private val data: RelationshipCtaData,
        private val memberPremium: Boolean,
        private val tag: MembershipTagEnum,
        private val rvGated: Boolean,
        private val alneLixEnabled: Boolean,
    ) : ProfileInfo {
        override fun profileId(): String = data.profileId
        override fun globalMembership(): GlobalMembership = data.membershipTag
        /**
         * The three premium queries all answer with the member's own PREMIUM membership, not the
         * profile's.
         */
        override fun isPremium(): Boolean = memberPremium
        override fun isPremiumUser(): Boolean = memberPremium
        override fun isPaidMember(): Boolean = memberPremium
        override fun isVip(): Boolean = tag == MembershipTagEnum.VIP
        override fun isSuperMember(): Boolean = data.isSuper
        override fun isContactSuperMember(): Boolean = data.isSuper
        /**
         * A super profile counts as prospect only while communication is not yet allowed: isSuper
         * is true and canCommunicate is false.
         */
        override fun isProspectSuperMember(): Boolean = data.isSuper && !data.canCommunicate
        /**
         * Free access is the inverse of the RV gate. If isRvGated() returned true at create, this
         * is false.
         */
        override fun hasFreeAccess(): Boolean = !rvGated
        override fun checkPremiumAccess(): Boolean = data.canCommunicate
        override fun shouldShowRemind(): Boolean = data.canRemind
        /**
         * Remind is shown from canRemind alone but allowed only when connecting is not also
         * blocked. With canRemind true and blockConnect true, it is shown yet not allowed.
         */
        override fun isRemindAllowed(): Boolean = data.canRemind && !data.blockConnect
        override fun isConnectBlocked(): Boolean = data.blockConnect
        override fun isIgStaff(): Boolean = false
        override fun isRecentlyJoined(): Boolean = tag == MembershipTagEnum.RECENTLY_JOINED
        override fun isEligible(): Boolean = alneLixEnabled
        override fun isScreened(): Boolean = true
        override fun hasMessageSent(): Boolean = false
        override fun shouldLoadProfile(): Boolean = false
    }
}
