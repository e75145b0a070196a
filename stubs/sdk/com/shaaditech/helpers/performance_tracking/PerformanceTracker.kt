// Stand-in for the maker's helper library (com.shaaditech.helpers), which no registry serves;
// written from its callers in this app. The library sends its traces to Firebase Performance; this
// one measures the same span and writes it to the log.
package com.shaaditech.helpers.performance_tracking

import android.os.SystemClock
import android.util.Log

/**
 * One named performance trace. [startTracking] starts it (again), [stopTracking] ends it and
 * reports its duration, [addAttributeAndStop] ends it with an attribute. Stopping a trace that is
 * not running does nothing.
 */
class PerformanceTracker(private val traceName: String) : PerformanceTracking {

    private var startedAt: Long = -1L

    /** Whether a trace is running. */
    val isTracking: Boolean
        get() = startedAt >= 0

    override fun startTracking() {
        startedAt = SystemClock.elapsedRealtime()
    }

    override fun stopTracking() {
        stop(null)
    }

    override fun addAttributeAndStop(value: String) {
        stop(value)
    }

    private fun stop(attribute: String?) {
        if (!isTracking) return
        val duration = SystemClock.elapsedRealtime() - startedAt
        startedAt = -1L
        Log.d(TAG, "$traceName: ${duration}ms" + (attribute?.let { " ($it)" } ?: ""))
    }

    private companion object {
        const val TAG = "PerformanceTracker"
    }
}
