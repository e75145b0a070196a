package analytics

import android.os.Bundle

/**
 * Logs a named analytics event, optionally with its parameters in a [Bundle].
 */
interface AnalyticsTracking {

    fun trackEvent(eventName: String)

    fun trackEvent(eventName: String, params: Bundle)
}
