package tracking

import android.util.Log

/**
 * The tracking sink of this build: every event is written to the device log under the tag
 * "Tracking", one line per event with its fields.
 */
class LogTracker : Tracker {
    override fun invoke(data: Map<String, Any?>) {
        Log.i(TAG, data.entries.joinToString(", ") { "${it.key}=${it.value}" })
    }

    private companion object {
        const val TAG = "Tracking"
    }
}
