package nudge

import android.app.Activity
import androidx.fragment.app.FragmentManager

/**
 * Drives the onboarding nudges that follow a member's actions on profiles.
 */
interface NudgeOnBoardingLauncher {

    /**
     * Called after a connect request was sent successfully.
     */
    fun onConnect()

    /**
     * Shows the nudge [request] asks for over [activity]; [onDone] runs once it is closed. The
     * nudge screens come in a later issue: until then nothing is shown and [onDone] runs at once.
     */
    fun launch(fragmentManager: FragmentManager, request: NudgeRequestData, activity: Activity, onDone: () -> Unit) {
        onDone()
    }
}
