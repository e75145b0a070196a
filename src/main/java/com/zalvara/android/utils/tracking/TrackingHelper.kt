package com.zalvara.android.utils.tracking

import androidx.core.os.bundleOf
import com.zalvara.kmm.engagement.tracking.data.trackers.ScreenLogger

/** Names the screens shown in the analytics log. */
object TrackingHelper {

    fun setCustomScreenLogName(screen: ScreenLogger) {
        FirebaseTracking.trackEvent("screen_view", bundleOf("screen_name" to screen.name))
    }
}
