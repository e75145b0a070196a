package com.zalvara.android.feature.premium_bottom_nav.tracking

import tracking.Tracker

/** Sends the premium tab's events: the module ([category]) and what was tapped ([action]). */
class PremiumBottomNavEventTracker(private val tracker: Tracker) {

    fun sendFireBaseEvent(category: String, action: String) {
        tracker(mapOf("event_type" to action, "event_category" to category))
    }
}
