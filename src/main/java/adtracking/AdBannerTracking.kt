package adtracking

import tracking.Tracker

/**
 * Sends the advertisement-banner events (shown, clicked) of a listing or profile screen to the
 * app's [Tracker], with the banner id and the screen it sat on.
 */
class AdBannerTracking(private val tracker: Tracker) {

    fun track(eventName: String, bannerId: String?, screenName: String? = null) {
        tracker(
            mapOf(
                "event_type" to eventName,
                "banner_id" to bannerId.orEmpty(),
                "screen_name" to screenName.orEmpty()
            )
        )
    }
}
