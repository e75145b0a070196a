package com.zalvara.android.feature.ondeck.repository

import com.zalvara.android.data.preference.PreferenceUtil

/**
 * The on-deck messaging settings: the engagement SDK key the member batch sends.
 */
class OnDeckRepository(private val preferenceUtil: PreferenceUtil) {

    fun saveMoEngageKey(key: String) {
        preferenceUtil.setPreference(KEY, key)
    }

    fun getMoEngageKey(): String? = preferenceUtil.getPreference(KEY)

    private companion object {
        const val KEY = "moengage_key"
    }
}
