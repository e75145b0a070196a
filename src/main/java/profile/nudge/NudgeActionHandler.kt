/*
 * Declares the contract for handling a CTA result and for showing the nudge onboarding for a
 * profile.
 */
package profile.nudge

import ctaresult.ActionResult
import nudge.NudgeOnBoardingLauncher
import apiresult.ApiResult
interface NudgeActionHandler {
    fun handleCtaResult(
        result: ApiResult<ActionResult>,
        profileId: String,
        nudgeOnBoardingLauncher: NudgeOnBoardingLauncher
    )

    fun showNudgeOnBoarding(profileId: String)
}
