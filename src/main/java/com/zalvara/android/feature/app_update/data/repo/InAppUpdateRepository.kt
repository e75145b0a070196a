package com.zalvara.android.feature.app_update.data.repo

import com.zalvara.android.data.preference.PreferenceUtil

/**
 * [IInAppUpdateRepository] kept in the app preferences.
 */
class InAppUpdateRepository(private val preferenceUtil: PreferenceUtil) : IInAppUpdateRepository {

    override var inAppUpdateAvailable: Boolean
        get() = preferenceUtil.getBooleanPreference(KEY_AVAILABLE)
        set(value) = preferenceUtil.setPreference(KEY_AVAILABLE, value)

    override var inAppUpdateIntervalDuration: Long
        get() = preferenceUtil.getPreference(KEY_INTERVAL)?.toLongOrNull() ?: 0L
        set(value) = preferenceUtil.setPreference(KEY_INTERVAL, value.toString())

    private companion object {
        const val KEY_AVAILABLE = "in_app_update_available"
        const val KEY_INTERVAL = "in_app_update_interval"
    }
}
