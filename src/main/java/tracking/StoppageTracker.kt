package tracking

/** Tracks the events of the app-update stoppages; the name given is the event name. */
class StoppageTracker(private val tracker: Tracker) {
    fun trackEvent(event: String) = tracker.track(mapOf("event_type" to event))
}
