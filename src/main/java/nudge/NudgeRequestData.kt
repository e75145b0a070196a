package nudge

import app.tracking.EventJourney
import com.zalvara.android.ui.matches.revamp.onboarding.nudge.ScreenType
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants

/**
 * Which onboarding nudge to show: after [event] (a photo request, a verification badge tap...) on
 * profile [profileId] of a [profileType] list, on a [screenType], with the journey's [referral].
 */
data class NudgeRequestData(
    val profileId: String,
    val event: String,
    val profileType: ProfileTypeConstants,
    val screenType: ScreenType,
    val referral: EventJourney,
)
