package com.zalvara.android.feature.dashboard.my_zalvara_promo_banner.presentation.track

import tracking.Tracker

/** Tracks taps on the My Zalvara promo banners; the constant name is the event name. */
class MyZalvaraPromoBannerClickTracking(private val tracker: Tracker) {

    enum class Events { MY_ZALVARA_VIP_BANNER_CLICKED }

    fun track(event: Events) = tracker.track(mapOf("event_type" to event.name))
}
