package com.zalvara.android.feature.digital_id_verification.presentation.reg_flow.tracking

import tracking.Tracker

/** Sends the ID verification events to the app's tracker. */
class IdVerificationTracker(private val tracker: Tracker) {

    fun track(event: RegIdVerificationTrackingEvent) {
        tracker(mapOf("event_type" to event.name))
    }
}
