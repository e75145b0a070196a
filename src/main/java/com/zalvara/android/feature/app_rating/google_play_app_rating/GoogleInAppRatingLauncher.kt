package com.zalvara.android.feature.app_rating.google_play_app_rating

import android.app.Activity

/**
 * Starts the store's in-app review. The review library is not in this build; the launch is only
 * tracked, nothing shows, and [onShown] does not run.
 */
object GoogleInAppRatingLauncher {

    @Suppress("UNUSED_PARAMETER")
    fun launch(activity: Activity, ratingData: Map<String, String>, tracking: GoogleInAppRatingLauncherTracking, onShown: () -> Unit) {
        tracking.track("google_in_app_rating_requested")
    }
}
