package com.zalvara.android.feature.app_rating.google_play_app_rating

import tracking.Tracker

/** Tracks the store's in-app review under the screen that offered it. */
class GoogleInAppRatingLauncherTracking(private val tracker: Tracker) {

    enum class SCREEN { SECURE_ACCOUNT_DELETION }

    private var screen: SCREEN? = null

    fun setScreen(screen: SCREEN) {
        this.screen = screen
    }

    fun track(event: String) = tracker(mapOf("event_type" to event, "screen" to screen?.name))
}
