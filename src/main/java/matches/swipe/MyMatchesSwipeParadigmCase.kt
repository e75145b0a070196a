/*
 * Allows the switch-to-stack tooltip only when the member's stored code maps to the female gender
 * value and the profile type equals matches.
 */
package matches.swipe

import com.zalvara.kmm.core.helpers.data.GenderEnum
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import app.member.profile.MemberRepository

class MyMatchesSwipeParadigmCase (
    private val  memberRepository: MemberRepository,
) {
    private suspend fun isFemale(): Boolean {
        // Gender comes from getReferralCode, so any value that getEnum does not map to FEMALE
        // makes this false.
        return GenderEnum.FEMALE == GenderEnum.getEnum(memberRepository.getReferralCode())
    }

    suspend fun canShowSwitchToStackTooltip(profileTypeConstants: ProfileTypeConstants): Boolean {
        return isFemale() && ProfileTypeConstants.matches == profileTypeConstants
    }

}
