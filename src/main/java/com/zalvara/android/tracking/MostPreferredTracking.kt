package com.zalvara.android.tracking

import tracking.Tracker

/**
 * Tracks the most-preferred toggle on my matches: the member's switch, then once the list that
 * switch reloads has been updated.
 */
class MostPreferredTracking(private val tracker: Tracker) {

    @Volatile
    private var pendingToggle: Boolean? = null

    fun trackToggle(enabled: Boolean) {
        pendingToggle = enabled
        tracker(mapOf("event_type" to "most_preferred_toggle", "toggle_state" to if (enabled) "on" else "off"))
    }

    /** Sends the update event for the last toggle; does nothing when no toggle awaits it. */
    fun trackUpdate() {
        val enabled = pendingToggle ?: return
        pendingToggle = null
        tracker(mapOf("event_type" to "most_preferred_list_updated", "toggle_state" to if (enabled) "on" else "off"))
    }
}
