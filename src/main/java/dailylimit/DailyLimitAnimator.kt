/*
 * An activity that finishes during its own onCreate, plus a companion that builds its intent and
 * starts it with an invite's limit details and the journey attached as extras.
 */
package dailylimit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import invite.InviteData
import journey.EventJourney

/** Placeholder for the daily-limit screen; it closes at once. */
class DailyLimitAnimator : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Finishing right after super.onCreate closes the screen before it shows anything; the
        // extras that show puts on the intent are not read here.
        finish()
    }

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, DailyLimitAnimator::class.java)

        /** Opens the screen for a reached super-connect limit ([inviteData]) from [eventJourney]. */
        fun show(context: Context, inviteData: InviteData, eventJourney: EventJourney) {
            // FLAG_ACTIVITY_NEW_TASK lets show start the activity from a context that is not an
            // activity, such as the application context.
            context.startActivity(
                createIntent(context)
                    .putExtra("profile_id", inviteData.profileId)
                    .putExtra("cooldown_time", inviteData.cooldownTime)
                    .putExtra("cooldown_period", inviteData.cooldownPeriod)
                    .putExtra("retry_count", inviteData.retryCount)
                    .putExtra("event_journey", eventJourney)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
}
