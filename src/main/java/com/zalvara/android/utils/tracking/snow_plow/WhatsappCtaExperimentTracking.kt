package com.zalvara.android.utils.tracking.snow_plow

import tracking.Tracker

/** Tracks a premium pitch shown from a contact button, with its intent, page and profile. */
class WhatsappCtaExperimentTracking(private val tracker: Tracker) {
    fun track(premiumIntent: String, page: String, profileId: String) {
        tracker(
            mapOf(
                "event_type" to "premium_pitch_shown",
                "premium_intent" to premiumIntent,
                "page" to page,
                "profile_id" to profileId,
            )
        )
    }
}
