package com.zalvara.android.feature.astro_settings_v2.utils

import com.zalvara.android.feature.horoscope.HoroscopePrivacy

object AstroSettingsUtils {

    /** Who may see the member's horoscope, with the text the settings show for it. */
    enum class PrivacyOptions(val displayValue: String) {
        SHOW_ALL(HoroscopePrivacy.show_all.key),
        WHEN_CONTACTED(HoroscopePrivacy.when_i_contact.key),
        HIDE_ALL(HoroscopePrivacy.hidden.key)
    }
}
