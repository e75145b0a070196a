package adscreen

import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.ScreenName

/**
 * Remembers which ad screen the member is on (null when the screen shows no ads), so banner
 * requests and events are made for that screen.
 */
object AdScreenTracker {

    @Volatile
    var screenName: ScreenName? = null
        private set

    fun setScreenName(name: ScreenName?) {
        screenName = name
    }
}
