package analytics

import com.zalvara.android.feature.astro_settings_v2.tracking.AstroSettingsEvents
import tracking.Tracker

/** Horoscope settings events, sent to the app's [Tracker] under their names in lower case. */
class AstroSettingsTracking(private val tracker: Tracker) {

    fun trackEvent(event: AstroSettingsEvents) {
        tracker(mapOf("event_type" to event.name.lowercase()))
    }
}
