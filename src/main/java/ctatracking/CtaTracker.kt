package ctatracking

import tracking.Tracker

/** Tracks the member's taps on a profile's call-to-action buttons to the app's [Tracker]. */
class CtaTracker(private val tracker: Tracker) {
    fun track(action: String, profileId: String, extras: Map<String, String> = emptyMap()) {
        tracker(mapOf("event_type" to "cta_click", "action" to action, "profile_id" to profileId) + extras)
    }
}
