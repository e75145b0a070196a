package registration

import android.content.Context
import android.content.Intent
import com.zalvara.android.feature.login.NewLoginActivity
import experiments.ExperimentInfo
import tracking.Tracker

/**
 * Picks the registration screen a sign-up opens, for the experiment session it came with.
 * Registration is not in this build: the request is tracked, and the intent opens the sign-in
 * screen.
 */
class RegPageIntentSelector(private val tracker: Tracker) {

    fun buildIntent(context: Context, experimentSession: ExperimentInfo.ExperimentSession?): Intent {
        tracker(mapOf("event_type" to "registration_requested", "bucket" to experimentSession?.bucket?.name, "session_id" to experimentSession?.sessionId))
        return Intent(context, NewLoginActivity::class.java)
    }
}
