package malepa

import app.tracking.EventSource
import com.zalvara.android.tracking.MalePaPhoneVerifyPhoneCtaEvent
import tracking.Tracker

/**
 * Tracks the male paid-access phone-verify events, with the screen they came from, to the app's
 * [Tracker].
 */
class MalePaTracker(private val tracker: Tracker) {
    fun track(event: MalePaPhoneVerifyPhoneCtaEvent, source: EventSource?) {
        tracker(mapOf("event_type" to event.name, "source" to source?.value))
    }
}
