/*
 * Decides whether a profile at a given list position qualifies for sender-side onboarding, with
 * one overload for the domain Profile and one for the network ProfileDto. Both overloads apply the
 * same gate on the use case flags and the position threshold. They then hand off to a matching
 * private check that rejects VIP and recently joined members and accepts only profiles not yet
 * contacted.
 */
package alnelix

import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.kmm.engagement.callToAction.domain.model.GlobalMembership
import com.zalvara.kmm.engagement.callToAction.domain.model.MembershipTagEnum
import com.zalvara.kmm.engagement.callToAction.domain.model.RelationshipStatus
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileDto
import app.engagement.cta2.MembershipTagMapper
import eligibility.ProfileEligibilityCheck

class AlneLixOnBoardingEligibility(
    private val alneLixUseCase: AlneLixUseCase
) : ProfileOnBoardingEligibility, ProfileEligibilityCheck {

    private fun isOnboardingAvailable(): Boolean {
        return alneLixUseCase.isAlneLixEnabled()
    }

    private fun isNotContactedNonPremium(profile: ProfileDto): Boolean {
        // An unknown membership tag name makes valueOf throw, and the profile is then treated as
        // not eligible instead of failing the caller.
        val globalMembership = try {
            GlobalMembership.valueOf(profile.accountInfo.membershipTag)
        } catch (e: IllegalArgumentException) {
            return false
        }
        // The raw tag is combined with the justJoined flag, so a profile can come out as
        // RECENTLY_JOINED and be rejected below.
        val domainMembership = MembershipTagMapper.mapTag(
            globalMembership,
            profile.relationshipActions.justJoined
        )
        return when (domainMembership) {
            MembershipTagEnum.VIP -> false
            MembershipTagEnum.RECENTLY_JOINED -> false
            else -> profile.relationshipActions.contactStatus == RelationshipStatus.NOT_CONTACTED.value
        }
    }

    private fun isNotContactedNonPremium(profile: Profile): Boolean {
        return when (profile.membershipTagEnum) {
            MembershipTagEnum.VIP -> false
            MembershipTagEnum.RECENTLY_JOINED -> false
            else -> profile.relationshipActions.contactStatusEnum() ==
                RelationshipStatus.NOT_CONTACTED
        }
    }

    private fun isSenderSideOnboardingActive(): Boolean {
        return alneLixUseCase.isSenderSideOnboardingEnabled()
    }

    override fun isProfileEligibleForOnBoarding(currentPosition: Int, profile: Profile): Boolean {
        // With threshold 3, positions 1 and 2 give false, and position 3 or later goes on to the
        // profile check; a threshold below 1 gives false for every position.
        return if (isSenderSideOnboardingActive() && isOnboardingAvailable()
            && alneLixUseCase.positionThreshold >= 1 && currentPosition >= alneLixUseCase.positionThreshold
        ) {
            isNotContactedNonPremium(profile)
        } else {
            false
        }
    }

    /**
     * Overrides the ProfileEligibilityCheck member, with the same gate as the Profile overload.
     */
    override fun isProfileEligibleForOnBoarding(
        currentPosition: Int, profile: ProfileDto
    ): Boolean {
        return if (isSenderSideOnboardingActive() && isOnboardingAvailable()
            && alneLixUseCase.positionThreshold >= 1 && currentPosition >= alneLixUseCase.positionThreshold
        ) {
            isNotContactedNonPremium(profile)
        } else {
            false
        }
    }
}
