package onboardingui

import android.content.Context
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import onboarding.IMatchesOnBoardingTracking

/**
 * Shows the first-visit explanation of the matches list; [onDismiss] runs when the member closes
 * it.
 */
fun showMatchesOnboarding(context: Context, onDismiss: () -> Unit) {
    AlertDialog.Builder(context)
        .setTitle("Your matches")
        .setMessage("These are members who match your partner preferences. Tap a card to see the full profile.")
        .setPositiveButton("OK", null)
        .setOnDismissListener { onDismiss() }
        .show()
}

/**
 * Points at the tab [anchor] of the [profileType] list with a short tooltip, tracked through
 * [tracking]; [onDismiss] runs when it closes.
 */
fun showTabTooltip(
    context: Context,
    profileType: ProfileTypeConstants,
    anchor: View,
    tracking: IMatchesOnBoardingTracking,
    onDismiss: () -> Unit
) {
    tracking.track("tab_tooltip_shown_${profileType.name}")
    AlertDialog.Builder(context)
        .setMessage("Switch tabs to see other lists of matches.")
        .setPositiveButton("OK", null)
        .setOnDismissListener {
            tracking.track("tab_tooltip_dismissed_${profileType.name}")
            onDismiss()
        }
        .show()
    anchor.isSelected = true
}
