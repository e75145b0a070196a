package listeners

import com.zalvara.android.feature.astro_settings_v2.utils.AstroSettingsUtils.PrivacyOptions

/** Told when the horoscope privacy sheet closes: [saved] is false on cancel; [option] is the choice on screen. */
interface AstroPrivacyListener {
    fun onPrivacySettingsClosed(saved: Boolean, option: PrivacyOptions?)
}
