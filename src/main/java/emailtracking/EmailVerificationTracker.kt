package emailtracking

import com.zalvara.android.tracking.DrEmailVerificationEvent
import tracking.Tracker

/** Sends the daily email page's events to the app's tracker. */
class EmailVerificationTracker(private val tracker: Tracker) {
    fun trackEvent(event: DrEmailVerificationEvent, source: String) {
        tracker.track(mapOf("event_type" to event.name, "source" to source))
    }
}
