package preferences

import android.content.Context
import android.content.SharedPreferences

/**
 * Remembers which profile ids an event was already sent for, per event key, so a screen sends
 * each such event once per id until the key is reset.
 */
class TrackingPreference private constructor(private val prefs: SharedPreferences) {

    fun hasTracked(key: String, profileId: String): Boolean =
        prefs.getStringSet(key, emptySet())!!.contains(profileId)

    fun markTracked(key: String, profileId: String) {
        val ids = prefs.getStringSet(key, emptySet())!!.toMutableSet()
        ids.add(profileId)
        prefs.edit().putStringSet(key, ids).apply()
    }

    fun resetTracking(key: String) {
        prefs.edit().remove(key).apply()
    }

    companion object {
        private const val PREFS_NAME = "profile_tracking"

        @Volatile
        private var instance: TrackingPreference? = null

        @JvmStatic
        fun getInstance(context: Context): TrackingPreference =
            instance ?: synchronized(this) {
                instance ?: TrackingPreference(
                    context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                ).also { instance = it }
            }
    }
}
