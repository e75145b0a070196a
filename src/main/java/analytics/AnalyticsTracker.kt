package analytics

import tracking.Tracker

/**
 * Sends a named analytics event with its parameters to the app's [Tracker].
 */
class AnalyticsTracker(private val tracker: Tracker) {

    fun track(eventName: String, params: Map<String, Any?> = emptyMap()) {
        tracker(params + ("event_type" to eventName))
    }
}
