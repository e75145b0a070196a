package bluetick

import com.zalvara.android.data.preference.PreferenceUtil

/**
 * The blue-tick flags kept on the device: whether the member's country is eligible for blue-tick
 * verification, and whether the blue-tick tooltip has been shown.
 */
class BlueTickLocalStorage(private val preferenceUtil: PreferenceUtil) {

    fun setCountryEligible(eligible: Boolean) {
        preferenceUtil.setPreference(KEY_COUNTRY_ELIGIBLE, eligible)
    }

    /** False until the launch data has stored an eligible country. */
    fun isEligible(): Boolean = preferenceUtil.getBooleanPreference(KEY_COUNTRY_ELIGIBLE)

    fun isShown(): Boolean = preferenceUtil.getBooleanPreference(KEY_TOOLTIP_SHOWN)

    fun setShown(shown: Boolean) {
        preferenceUtil.setPreference(KEY_TOOLTIP_SHOWN, shown)
    }

    private companion object {
        const val KEY_COUNTRY_ELIGIBLE = "blue_tick_country_eligible"
        const val KEY_TOOLTIP_SHOWN = "blue_tick_tooltip_shown"
    }
}
