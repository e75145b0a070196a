/*
 * Maps a successful CTA result onto the host screen's setResult and finish calls, using boolean
 * extras on the launching intent to tell which screen opened the profile. Other results are
 * ignored, and so are actions other than CONNECT, SUPER_CONNECT and ACCEPT.
 */
package profile.nudge

import ctaresult.ActionResult
import android.app.Activity
import android.content.Intent
import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction
import nudge.NudgeOnBoardingLauncher
import apiresult.ApiResult
import apiresult.SuccessResult
class CtaResultSender(
    private val intent: Intent,
    private val setResult: (Int, Intent) -> Unit,
    private val finish: () -> Unit
) {

    fun sendResult(
        result: ApiResult<ActionResult>,
        profileId: String,
        nudgeOnBoardingLauncher: NudgeOnBoardingLauncher
    ) {
        when (result) {

            is SuccessResult -> {

                with(result.data) {

                    if (action == CtaAction.CONNECT || action == CtaAction.SUPER_CONNECT ||
                        action == CtaAction.ACCEPT
                    ) {
                        // Only a plain CONNECT notifies the onboarding launcher; SUPER_CONNECT and
                        // ACCEPT skip it.
                        if (action == CtaAction.CONNECT) {
                            nudgeOnBoardingLauncher.onConnect()
                        }
                        // The flags are checked in this order, so the swipe screen wins when
                        // several extras are set. Only this path sends the action name back.
                        if (isFromMatchesSwipe) {// my matches swipe screen
                            val resultIntent: Intent = Intent()
                            resultIntent.putExtra("my_matches_stack_action", action.name)
                            resultIntent.putExtra("profile_id", profileId)
                            setResult.invoke(Activity.RESULT_OK, resultIntent)
                            finish.invoke()
                        } else if (isFromInboxList) {
                            val resultIntent: Intent = Intent()
                            resultIntent.putExtra("profile_id", profileId)
                            setResult.invoke(Activity.RESULT_OK, resultIntent)
                            finish.invoke()
                        } else if (isCollapsesAlbum) {
                            // Here the id goes onto the incoming intent rather than onto a result
                            // intent, and setResult is never called before finish.
                            intent.putExtra("profile_id", profileId)
                            finish.invoke()
                        } else {
                            // In this case the id is stored on the intent, but the screen stays
                            // open.
                            intent.putExtra("profile_id", profileId)
                        }
                    }
                }

            }
            else -> {}
        }

    }

    /**
     * Each flag reads the intent's extras on every access and is false when the extra is absent.
     */
    private val isCollapsesAlbum: Boolean
        get() = intent.getBooleanExtra("collapses_album", false)

    private val isFromInboxList: Boolean
        get() = intent.getBooleanExtra("is_from_inbox_list", false)

    private val isFromMatchesSwipe: Boolean
        get() = intent.getBooleanExtra("is_from_matches_swipe", false)
}
