package ondeck

import tracking.Tracker

/** An event for the in-app messaging (on-deck) audience. */
sealed class AnalyticsEvent {
    data class Custom(val name: String) : AnalyticsEvent()
}

/** Sends in-app messaging events to the app's tracker. */
class OnDeckUseCase(private val tracker: Tracker) {

    fun execute(event: AnalyticsEvent) = when (event) {
        is AnalyticsEvent.Custom -> tracker.track(mapOf("event_type" to event.name))
    }
}
