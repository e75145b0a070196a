package eligibility

import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileDto

/**
 * Decides whether the profile shown at a list position gets the sender-side onboarding.
 */
fun interface ProfileEligibilityCheck {
    fun isProfileEligibleForOnBoarding(currentPosition: Int, profile: ProfileDto): Boolean
}
