package adbanner

import adtracking.AdBannerTracking

/**
 * Tracks that an advertisement banner of a listing was shown, under the listing's event name.
 */
class AdBannerTrackingHelper(private val adBannerTracking: AdBannerTracking) {

    fun track(eventName: String, bannerId: String?) {
        adBannerTracking.track(eventName, bannerId)
    }
}
