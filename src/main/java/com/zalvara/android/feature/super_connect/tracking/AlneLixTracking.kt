package com.zalvara.android.feature.super_connect.tracking

import tracking.Tracker

/**
 * Tracks super-connect moments (a blocked tap on an exhausted button, the replenish tooltip) to
 * the app's [Tracker].
 */
class AlneLixTracking(private val tracker: Tracker) {

    /** The super-connect events the screens send. */
    enum class Events {
        SUPER_CONNECT_CLICK_BLOCKED_EXHAUSTED,
        SUPER_CONNECT_REPLENISH_TOOLTIP_SHOWN,
    }

    fun track(event: Events) {
        tracker(mapOf("event_type" to event.name.lowercase()))
    }
}
