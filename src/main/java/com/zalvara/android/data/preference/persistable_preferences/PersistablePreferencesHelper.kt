package com.zalvara.android.data.preference.persistable_preferences

import android.content.Context

/**
 * [IPersistablePreferencesHelper] over a preference file of its own, apart from the session's
 * preferences, so its values outlive a logout.
 */
class PersistablePreferencesHelper(context: Context) : IPersistablePreferencesHelper {

    private val prefs = context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /** Null until the demo state is first stored. */
    override fun getMatchesSwipeDemoAnimationData(): MatchesSwipeDemoAnimationData? =
        if (prefs.contains(KEY_STACK_DEMO_COUNT)) MatchesSwipeDemoAnimationData(prefs.getInt(KEY_STACK_DEMO_COUNT, 0)) else null

    override fun setMatchesSwipeDemoAnimationData(data: MatchesSwipeDemoAnimationData?) {
        prefs.edit().apply {
            if (data == null) remove(KEY_STACK_DEMO_COUNT) else putInt(KEY_STACK_DEMO_COUNT, data.stackDemoCount)
        }.apply()
    }

    override fun getNotificationPermissionDeniedCount(): Int = prefs.getInt(KEY_PERMISSION_DENIED, 0)

    override fun setNotificationPerimissionDeniedCount(count: Int) {
        prefs.edit().putInt(KEY_PERMISSION_DENIED, count).apply()
    }

    private companion object {
        const val PREFS_NAME = "persistable_preferences"
        const val KEY_STACK_DEMO_COUNT = "matches_swipe_demo_count"
        const val KEY_PERMISSION_DENIED = "notification_permission_denied_count"
    }
}
