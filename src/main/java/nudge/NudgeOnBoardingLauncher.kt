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
     * Shows the nudge [request] asks for over [activity]; [onDone] runs once it is closed. No
     * nudge screen is built: nothing is shown and [onDone] runs at once.
     */
    fun launch(fragmentManager: FragmentManager, request: NudgeRequestData, activity: Activity, onDone: () -> Unit) {
        onDone()
    }
}
