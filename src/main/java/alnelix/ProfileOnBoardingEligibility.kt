/*
 * Contract for checking whether a domain Profile qualifies for onboarding.
 */
package alnelix

import com.zalvara.android.feature.profile.detail.data.Profile

interface ProfileOnBoardingEligibility {
    fun isProfileEligibleForOnBoarding(currentPosition: Int = 1, profile: Profile): Boolean
}
