package com.zalvara.android.utils.snow_plow

import com.zalvara.android.data.preference.IPreferenceHelper
import tracking.LogTracker
import tracking.Tracker

/**
 * The app's product-analytics calls. Events go to [tracker], the app's tracking sink (the log
 * in this build), with the member they concern.
 */
object SnowPlowCall {

    @JvmStatic
    var tracker: Tracker = LogTracker()

    /**
     * A step of completing the profile: [field] names what the member is doing (which card or
     * picker, e.g. `college_name_search`), [listingType] the list it happened on.
     */
    @JvmStatic
    fun snowPlowTrackProfileCompletion(field: String, preferenceHelper: IPreferenceHelper, listingType: String) {
        tracker(
            mapOf(
                "event" to "profile_completion",
                "field" to field,
                "listing_type" to listingType,
                "member" to preferenceHelper.memberId,
            )
        )
    }
}
