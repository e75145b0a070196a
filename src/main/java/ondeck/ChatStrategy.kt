package ondeck

import tracking.Tracker

/** An on-deck (in-app messaging) event. */
sealed class ChatEvent {
    /** The member chose the item of [type] in [campaign]. */
    data class OnDeckSelected(val campaign: String, val type: String) : ChatEvent()
}

/** Sends on-deck events to the app's tracker. */
class ChatStrategy(private val tracker: Tracker) {

    fun send(event: ChatEvent) = when (event) {
        is ChatEvent.OnDeckSelected -> tracker.track(mapOf("event_type" to "on_deck_selected", "campaign" to event.campaign, "type" to event.type))
    }
}
