package analytics

import tracking.Tracker

/**
 * Auto-renewal screen events, each with the member's consent at the time ("Y", "N" or empty),
 * sent to the app's [Tracker].
 */
class SubscriptionTracking(private val tracker: Tracker) {

    fun track(eventName: String, consent: String) {
        tracker(mapOf("event_type" to eventName, "event_category" to "auto_subscription", "consent" to consent))
    }
}
