package com.zalvara.android.utils.tracking.snow_plow

import tracking.Tracker

/** Sends Snowplow-style events (an event name with its fields) to the app's [Tracker]. */
class SnowPlowBatchTracker(private val tracker: Tracker) {
    fun track(eventName: String, data: Map<String, Any?>) {
        tracker(mapOf("event_type" to eventName) + data)
    }
}
